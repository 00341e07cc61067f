/*
 * Resolves which region id an identifier belongs to. It mostly reads a key made of a type letter
 * and the id from the CAU cache through CauQuery. For 14-digit numeric ids with no cache entry, it
 * falls back to two digits cut from the id and mapped through the district cache. District data
 * (center of a region, region number to and from region id, lists of centers and regions) comes
 * from DistrictCacheImpl via CacheFactory under keys prefixed MRN^, MNR^, MCR^, MAC^ and MAR^.
 * setTransferBean2Cau writes transfer data as "regionId,start,end;" segments under a type prefix,
 * and getTransferBean4Cau and fetchTransRegion read it back by choosing the segment whose
 * inclusive time window holds the date.
 */
package com.ai.common.provider.nfjd5.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.DistrictCacheImpl;
import com.ai.common.cache.TransferCacheImpl;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;
import com.ai.common.util.SimpleBloomFilter;
import com.ai.common.util.TransferBean;
import com.ai.common.util.interfaces.ICenterUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state, only a static logger, so instances are interchangeable.
 */
public class CenterUtilImpl implements ICenterUtil {

	/**
	 * Unlike the "TB^"-style transfer prefixes this one has no "^", so score account "123" is
	 * stored as "SA123"; setTransferBean2Cau and both getRegionIdByScoreAcctId overloads must use
	 * the same prefix.
	 */
	public static final String CAU_SCORE_ACCT_ID_PREFIX = "SA";

	private static transient Log log = LogFactory.getLog(CenterUtilImpl.class);

	/**
	 * 
	 * @function ：通过账单ID获取该用户所属的县市级地域标识
	 * @param billId
	 *            :账单ID
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByBillId(String billId) throws Exception {

		// Passes a null date; the two-argument version does not read the date at all.
		return getRegionIdByBillId(billId, null);
	}

	/**
	 * 
	 * @function ：通过账单ID，日期获取该用户所属的县市级地域标识
	 * @param billId
	 *            : 账单ID
	 * @param date
	 *            : 定位时间
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByBillId(String billId, Date date)
			throws Exception {

		String rtn = null;

		// A blank bill id is reported through ExceptionUtil with code BAS0000002 before the cache
		// is queried.
		if (StringUtils.isBlank(billId)) {
			ExceptionUtil.throwBusinessException("BAS0000002");// 传入arg的值不能为空！
		}

		// The CAU key is "B" plus the bill id, e.g. "B123"; there is no fallback, so a missing or
		// blank entry raises a plain Exception, which isSelfBillId turns into false.
		rtn = (String) CauQuery.getInstance().get("B" + billId);
		if (StringUtils.isBlank(rtn)) {
			throw new Exception("billID:" + billId + ",在CAU缓存里不存在！");
		}

		return rtn;
	}

	/**
	 * 
	 * @function ：通过客户ID获取该用户所属的县市级地域标识
	 * @param custId
	 *            :客户ID
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByCustId(long custId) throws Exception {

		return getRegionIdByCustId(custId, null);
	}

	/**
	 * 
	 * @function ：通过客户ID，日期获取该用户所属的县市级地域标识
	 * @param custId
	 *            : 客户ID
	 * @param date
	 *            : 定位时间
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByCustId(long custId, Date date) throws Exception {
		String rtn = null;
		// Digit count of the decimal form of custId; a negative id also counts its minus sign, so
		// it can never be 14 by digits alone.
		int len = String.valueOf(custId).length();
		// Customer entries live under "C" plus the id; a non-blank cached value is returned
		// unchanged.
		String regionId = (String) CauQuery.getInstance().get("C" + custId);
		if (StringUtils.isBlank(regionId)) {// 查询不到,走新老系统ID判断路径
			// Only 14-character ids get the fallback; any other length with no cache entry throws.
			if (len != 14) {// 即不是新系统的，也不是老系统的,抛错
				throw new Exception("客户ID:" + custId + ",不是老系统ID,也不是新系统ID");
			} else {// 是新系统的ID
				// Customers take the third and fourth digits: 12345678901234 gives "34", which
				// becomes Long 34 and is looked up as "MNR^34"; "05" would become 5 and look up
				// "MNR^5".
				String regionNumber = StringUtils.substring(String.valueOf(custId), 2, 4);
				// Whatever the district cache holds for that number is returned with no further
				// check.
				rtn = getRegionIdByRegionNumber(new Long(regionNumber));
			}
		} else {// 查询到了
			rtn = regionId;
		}

		return rtn;
	}

	/**
	 * 
	 * @function ：通过账户ID获取该用户所属的县市级地域标识
	 * @param acctId
	 *            :账户ID
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByAcctId(long acctId) throws Exception {

		return getRegionIdByAcctId(acctId, null);
	}

	/**
	 * 
	 * @function ：通过账户ID，日期获取该用户所属的县市级地域标识
	 * @param acctId
	 *            : 账户ID
	 * @param date
	 *            : 定位时间
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByAcctId(long acctId, Date date) throws Exception {
		String rtn = null;
		// Account entries live under "A" plus the id.
		String regionId = (String) CauQuery.getInstance().get("A" + acctId);
		if (StringUtils.isBlank(regionId)) {// 查询不到,走新老系统ID判断路径
			int len = String.valueOf(acctId).length();
			if (len != 14) {// 即不是新系统的，也不是老系统的,抛错
				throw new Exception("账户ID:" + acctId + ",不是老系统ID,也不是新系统ID");
			} else {// 是新系统的ID
				// Accounts take the second and third digits, not the third and fourth as customers
				// do: 12345678901234 gives "23", looked up as "MNR^23".
				regionId = StringUtils.substring(String.valueOf(acctId), 1, 3);
				rtn = getRegionIdByRegionNumber(new Long(regionId));
			}
		} else {// 查询到了
			rtn = regionId;
		}
		return rtn;
	}

	/**
	 * 
	 * @function ：通过用户ID获取该用户所属的县市级地域标识
	 * @param userId
	 *            :用户ID
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByUserId(long userId) throws Exception {

		return getRegionIdByUserId(userId, null);
	}

	/**
	 * 
	 * @function ：通过用户ID，日期获取该用户所属的县市级地域标识
	 * @param userId
	 *            : 用户ID
	 * @param date
	 *            : 定位时间
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByUserId(long userId, Date date) throws Exception {
		String rtn = null;
		// User entries live under "U" plus the id.
		String regionId = (String) CauQuery.getInstance().get("U" + userId);
		if (StringUtils.isBlank(regionId)) {// 查询不到,走新老系统ID判断路径
			int len = String.valueOf(userId).length();
			if (len != 14) {// 即不是新系统的，也不是老系统的,抛错
				throw new Exception("用户ID:" + userId + ",不是老系统ID,也不是新系统ID");
			} else {// 是新系统的ID
				// Same slice as accounts: digits at index 1 and 2 of the 14-digit id.
				regionId = StringUtils.substring(String.valueOf(userId), 1, 3);
				rtn = getRegionIdByRegionNumber(new Long(regionId));
			}
		} else {// 查询到了
			rtn = regionId;
		}
		return rtn;
	}

	/**
	 * 先从CAU查群组的regionId，查不到时取群组ID的前3位，并校验其对应的中心存在
	 * 
	 * @param vpmnGroupId
	 * @return
	 * @throws Exception
	 */
	@Override
	public String getRegionIdByVpmnGroupId(long vpmnGroupId) throws Exception {
		// The group's CAU key is "V" plus the id.
		String regionId = (String) CauQuery.getInstance().get("V" + vpmnGroupId);
		if (StringUtils.isBlank(regionId)) {

			// No length check here; the first three characters are taken, so id 5 yields "5" and
			// 12345 yields "123".
			regionId = StringUtils.substring(String.valueOf(vpmnGroupId), 0, 3);
		}
		// Whether the region came from CAU or from the id prefix, it must map to a non-blank
		// center, or an exception is thrown; the region id, not the center, is returned.
		String center = getCenterByRegionId(regionId);
		if (StringUtils.isBlank(center)) {
			throw new Exception("群组vpmnGroupId=" + vpmnGroupId + "根据REGION_ID:"
					+ regionId + "查不到对应的中心");
		}
		return regionId;
	}

	@Override
	public String getRegionIdByOrderCode(String orderCode) throws Exception {
		// Unsupported; every call throws a plain Exception.
		throw new Exception("Not support getRegionIdByOrderCode()");
	}

	@Override
	public String getRegionIdByPaymentId(String paymentId) throws Exception {
		throw new Exception("Not support getRegionIdByPaymentId()");
	}

	@Override
	public String getRegionIdByOrderId(long orderId) throws Exception {
		throw new Exception("Not support getRegionIdByOrderId()");
	}

	/**
	 * 
	 * @function ：判断传进来信任度的billId是否跨中心，本实现不支持，直接抛出异常
	 * @param billId
	 *            ：一个或多个billId
	 * @return
	 * @throws Exception
	 */
	@Override
	public boolean isCrossByBillId(String[] billId) throws Exception {
		throw new Exception("Not support isCrossByBillId()");
	}

	/**
	 * 
	 * @function ：判断传进来信任度的regionId是否跨中心，本实现不支持，直接抛出异常
	 * @param regionId
	 *            ：一个或多个regionId
	 * @return
	 * @throws Exception
	 */
	@Override
	public boolean isCrossByRegionId(String[] regionId) throws Exception {
		throw new Exception("Not support isCrossByRegionId()");
	}

	@Override
	public boolean isSelfBillId(String billId) throws Exception {
		boolean rtn = false;
		try {
			// Only success matters; the result is discarded, and any exception from the lookup,
			// including the blank-id case, yields false.
			getRegionIdByBillId(billId);
			rtn = true;
		} catch (Exception e) {
			rtn = false;
		}
		return rtn;
	}

	@Override
	public String getCenterByRegionId(String regionId) throws Exception {

		// Center resolution is left to DistrictUtil.
		return DistrictUtil.getCenterByRegionId(regionId);
	}

	@Override
	public Long getRegionNumberByRegionId(String regionId) throws Exception {
		// Reads "MRN^" plus the region id from the district cache; the stored value must be a Long
		// or the cast fails.
		return (Long) CacheFactory.get(DistrictCacheImpl.class, "MRN^"
				+ regionId);
	}

	@Override
	public String getRegionIdByRegionNumber(Long regionNumber) throws Exception {
		// The inverse map, "MNR^" plus the number; regionNumber must not be null, since toString
		// is called on it.
		return (String) CacheFactory.get(DistrictCacheImpl.class, "MNR^"
				+ regionNumber.toString());
	}

	@Override
	public String[] getRegionIdsByCenter(String center) throws Exception {

		// toArray is called directly, so the cache must hold a List under "MCR^" plus the center,
		// e.g. "MCR^X".
		List list = (List) CacheFactory.get(DistrictCacheImpl.class, "MCR^"
				+ center);
		return (String[]) list.toArray(new String[0]);
	}

	@Override
	public String[] getAllCenter() throws Exception {
		// "MAC^" with no suffix holds the list of all centers.
		List list = (List) CacheFactory.get(DistrictCacheImpl.class, "MAC^");
		return (String[]) list.toArray(new String[0]);
	}

	@Override
	public String[] getAllRegionIds() throws Exception {
		// "MAR^" with no suffix holds the list of all region ids.
		List list = (List) CacheFactory.get(DistrictCacheImpl.class, "MAR^");
		return (String[]) list.toArray(new String[0]);
	}

	/**
	 * 根据设中心类型获取Cau数据
	 * 
	 * @param centerType
	 * @param centerValue
	 * @param currentDate
	 * @return
	 * @throws Exception
	 */
	private String getTransferRegionIdByCenterTypeAndCenterValue(
			String centerType, String centerValue, Date currentDate)
			throws Exception {

		String transferRegionId = null;
		// The bloom filter stored per center type in TransferCacheImpl is a pre-check. A missing
		// filter or a definite miss returns null with no CAU call, and a false positive just
		// reaches getTransferBean4Cau, which then finds no matching entry.
		SimpleBloomFilter bloomFilter = (SimpleBloomFilter) CacheFactory.get(
				TransferCacheImpl.class, centerType);
		if (bloomFilter != null && bloomFilter.contains(centerValue)) {
			TransferBean bean = getTransferBean4Cau(centerType, centerValue,
					currentDate);
			// A bean with a blank region counts as no transfer, so callers only ever get a
			// non-blank region or null.
			if (bean != null && !StringUtils.isBlank(bean.getRegionId())) {
				transferRegionId = bean.getRegionId();
			} else {
				transferRegionId = null;
			}
		} else {
			transferRegionId = null;
		}

		return transferRegionId;
	}

	/**
	 * 根据设中心type,设中心的唯一值和时间，得到cau中的TransferBean对象
	 * 
	 * @param centerType
	 * @param centerValue
	 * @param date
	 * @return
	 * @throws Exception
	 */
	private TransferBean getTransferBean4Cau(String centerType,
			String centerValue, Date date) throws Exception {

		TransferBean rtn = null;
		String key = null;

		// Both type and value are required; a null date means the current time.
		if (StringUtils.isBlank(centerType)) {
			throw new Exception("centerType不能为空");
		}

		if (StringUtils.isBlank(centerValue)) {
			throw new Exception("centerValue不能为空");
		}

		if (date == null) {
			date = new Date();
		}

		// 区分中心
		if (centerType.equals("BillId")) {
			// Type names are matched case-sensitively, and only these four types are accepted
			// here.
			key = "TB^" + centerValue;
		} else if (centerType.equals("CustId")) {
			key = "TC^" + centerValue;
		} else if (centerType.equals("AcctId")) {
			key = "TA^" + centerValue;
		} else if (centerType.equals("UserId")) {
			key = "TU^" + centerValue;
		} else {
			throw new Exception("非法的设中心类型:" + centerType);
		}

		// A blank CAU value means the id has no transfer record, and null is returned.
		String val = (String) CauQuery.getInstance().get(key);
		if (StringUtils.isBlank(val)) {
			return rtn;
		} else {
			String[] segments = StringUtils.split(val, ";");
			if (segments == null || segments.length == 0) {
				return rtn;
			}
			// Every segment is parsed before any is matched, so one malformed segment fails the
			// whole call even if an earlier one would match; non-numeric times throw from
			// parseLong.
			TransferBean[] beans = new TransferBean[segments.length];
			for (int i = 0; i < segments.length; i++) {
				String[] fields = StringUtils.split(segments[i], ",");
				if (fields.length != 3) {
					throw new Exception(
							"\ufffd\ufffd\u0771\ufffd\ufffd\ufffd\ufffd\ufffd regionId,\ufffd\ufffd\u02bc\u02b1\ufffd\ufffd,\ufffd\ufffd\ufffd\ufffd\u02b1\ufffd\ufffd\ufffd\u02bd,\ufffd\ufffd\ufffd\u03aa:" + segments[i]);
				}
				// Fields are region id, start millis and end millis, in the order
				// setTransferBean2Cau writes them.
				String regionId = fields[0];
				Date start = new Date(Long.parseLong(fields[1]));
				Date end = new Date(Long.parseLong(fields[2]));
				beans[i] = new TransferBean(centerType, centerValue, regionId,
						start, end);
			}

			// The first segment whose window holds the date wins, with both ends inclusive: for
			// "r1,100,200;r2,200,300" at time 200, r1 is returned.
			for (int i = 0; i < beans.length; i++) {
				Date start = beans[i].getStartDate();
				Date end = beans[i].getEndDate();
				if ((date.getTime() <= end.getTime())
						&& (date.getTime() >= start.getTime())) {
					rtn = beans[i];
					return rtn;
				}
			}
		}
		return rtn;
	}

	/**
	 * 设置CAU设中心 key: 设中心类型前缀+中心值 value: regionId,有效开始时间,有效结束时间;
	 * 前缀[BillId:TB^, CustId:TC^, AcctId:TA^, ScoreAcctId:SA, UserId:TU^];
	 * 
	 * @param centerType
	 * @param currentCycle
	 *            : 当前周期,不可为空
	 * @param nextCycle
	 *            : 下个周期,可以为空
	 * @throws Exception
	 */
	@Override
	public void setTransferBean2Cau(String centerType,
			TransferBean currentCycle, TransferBean nextCycle)
			throws Exception {
		
		// The current cycle is required; the next one is optional.
		if (currentCycle == null) {
			throw new Exception("当前周期的数据不能为空");
		}

		// 20 is only the initial capacity; the builder grows as segments are appended.
		StringBuilder sb = new StringBuilder(20);

		// region_id, start_date, end_date
		if (StringUtils.isBlank(currentCycle.getCenterValue())) {
			throw new Exception("当前周期的id不能为空");
		}
		if (StringUtils.isBlank(currentCycle.getRegionId())) {
			throw new Exception("当前周期的regionId不能为空");
		}
		Date currentCycleStartDate = currentCycle.getStartDate();
		Date currentCycleEndDate = currentCycle.getEndDate();
		// The current cycle must lie wholly in the past: start < end < now.
		if (currentCycleStartDate == null) {
			throw new Exception("当前周期的开始时间不能为空");
		}
		if (currentCycleEndDate == null) {
			throw new Exception("当前周期的结束时间不能为空");
		}
		if (currentCycleEndDate.getTime() <= currentCycleStartDate.getTime()) {
			throw new Exception("当前周期结束时间[" + currentCycleEndDate
					+ "]不能小于等于当前周期开始时间[" + currentCycleStartDate + "]");
		}
		if (currentCycleStartDate.getTime() >= System.currentTimeMillis()) {
			throw new Exception("当前周期开始时间[" + currentCycleStartDate
					+ "]不能大于等于当前时间[" + new Date(System.currentTimeMillis())
					+ "]");
		}
		if (currentCycleEndDate.getTime() >= System.currentTimeMillis()) {
			throw new Exception("当前周期结束时间[" + currentCycleEndDate
					+ "]不能大于等于当前时间[" + new Date(System.currentTimeMillis())
					+ "]");
		}
		// Appends "regionId,startMillis,endMillis;", e.g. "r1,1000,2000;".
		sb.append(currentCycle.getRegionId()).append(",").append(
				currentCycleStartDate.getTime()).append(",").append(
				currentCycleEndDate.getTime()).append(";");

		if (nextCycle != null) {
			if (StringUtils.isBlank(nextCycle.getCenterValue())) {
				throw new Exception("下个周期的id不能为空");
			}
			if (StringUtils.isBlank(nextCycle.getRegionId())) {
				throw new Exception("下个周期的regionId不能为空");
			}
			// Both cycles describe the same id, because the key is built from the current cycle's
			// value only.
			if (!currentCycle.getCenterValue().equals(
					nextCycle.getCenterValue()))
				throw new Exception("当前周期的centerValue["
						+ currentCycle.getCenterValue()
						+ "]必须和下个周期的centerValue["
						+ nextCycle.getCenterValue() + "]相同");

			Date nextCycleStartDate = nextCycle.getStartDate();
			Date nextCycleEndDate = nextCycle.getEndDate();
			if (nextCycleStartDate == null) {
				throw new Exception("下个周期的开始时间不能为空");
			}
			if (nextCycleEndDate == null) {
				throw new Exception("下个周期的开始时间不能为空");
			}
			if (nextCycleEndDate.getTime() <= nextCycleStartDate.getTime()) {
				throw new Exception("下个周期结束时间[" + nextCycleEndDate
						+ "]不能小于等于下个周期开始时间[" + nextCycleStartDate + "]");
			}
			// The next cycle must span now: its start is before now and its end after it. With now
			// at 5000, current 1000–2000 and next 3000–9000 give "r1,1000,2000;r2,3000,9000;".
			if (nextCycleStartDate.getTime() >= System.currentTimeMillis()) {
				throw new Exception("下个周期开始时间[" + nextCycleStartDate
						+ "]不能大于等于当前时间["
						+ new Date(System.currentTimeMillis()) + "]");
			}
			if (nextCycleEndDate.getTime() <= System.currentTimeMillis()) {
				throw new Exception("下个周期结束时间[" + nextCycleEndDate
						+ "]不能小于等于当前时间["
						+ new Date(System.currentTimeMillis()) + "]");
			}
			sb.append(nextCycle.getRegionId()).append(",").append(
					nextCycleStartDate.getTime()).append(",").append(
					nextCycleEndDate.getTime()).append(";");
		}

		// 准备key
		String key = null;
		String val = sb.toString();
		// Types are matched ignoring case here; ScoreAcctId is accepted as well, keyed with "SA"
		// rather than a "^" prefix.
		if (centerType.equalsIgnoreCase("BillId")) {
			key = "TB^" + currentCycle.getCenterValue();
		} else if (centerType.equalsIgnoreCase("CustId")) {
			key = "TC^" + currentCycle.getCenterValue();
		} else if (centerType.equalsIgnoreCase("AcctId")) {
			key = "TA^" + currentCycle.getCenterValue();
		} else if (centerType.equalsIgnoreCase("ScoreAcctId")) {
			key = CAU_SCORE_ACCT_ID_PREFIX + currentCycle.getCenterValue();
		} else if (centerType.equalsIgnoreCase("UserId")) {
			key = "TU^" + currentCycle.getCenterValue();
		} else {
			throw new Exception("非法的设中心类型:" + centerType);
		}
		// The pair is pushed to CAU on all servers; the log line below runs only if that call
		// returns normally.
		CauQuery.getInstance().setKeyAndValue2AllServerWithException(key, val);
		// The written key and value are logged at error level.
		log.error("设置CAU " + " key=" + key + ",value=" + val);
	}

	/**
	 * 是否新的cttcmnet 7位用户
	 * 
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public static boolean isNewCTTCMNETBillId(String billId) throws Exception {
		// Blank ids are reported with code BAS0000002.
		if (StringUtils.isBlank(billId)) {
			ExceptionUtil.throwBusinessException("BAS0000002");// 传入arg的值不能为空！
		}
		// True only for 7-character ids whose first two characters are 61 through 67.
		if ((7 == billId.length())
				&& (billId.startsWith("61") || billId.startsWith("62")
						|| billId.startsWith("63") || billId.startsWith("64")
						|| billId.startsWith("65") || billId.startsWith("66")
						|| billId.startsWith("66") || billId.startsWith("67"))) {

			return true;
		} else {
			return false;
		}
	}

	/**
	 * 根据7位手机号码获取regionId
	 * 
	 * @param billId
	 * @return
	 * @throws Exception
	 */
	public static String getRegionIdByNewCTTBillId(String billId)
			throws Exception {
		if (StringUtils.isBlank(billId)) {
			ExceptionUtil.throwBusinessException("BAS0000002");// 传入arg的值不能为空！
		}
		// A 7-character id gives "89" plus its second character, e.g. "6123456" gives "891"; any
		// other length gives null.
		return (7 == billId.length()) ? ("89" + billId.substring(1, 2)) : null;
	}

	/**
	 * A value without "," is a plain regionId (as CommonSVImpl.putNewSAAcct writes) and is returned
	 * as it is. Otherwise every "regionId,start,end" segment that setTransferBean2Cau writes is
	 * matched against the date (null means now), and null is returned when none of them match.
	 */
	private String fetchTransRegion(String cauValue, Date date)
			throws Exception {
		String rtn = null;
		if (!StringUtils.isBlank(cauValue)) {
			String[] segments = StringUtils.split(cauValue, ";");
			// Only the first segment decides the format: if it has no comma it is returned, even
			// when later segments are ranged.
			if (segments[0].indexOf(",") < 0) {
				rtn = segments[0];
			} else {
				if (date == null) {
					date = new Date();
				}
				// Segments are parsed and matched in one pass, with the same inclusive window as
				// getTransferBean4Cau, so a malformed segment after the match is never read.
				for (int i = 0; i < segments.length; i++) {
					String[] fields = StringUtils.split(segments[i], ",");
					if (fields.length != 3) {
						throw new Exception("数据必须符合:"
								+ "RegionId,开始时间,结束时间格式，数据为：" + segments[i]);
					}
					String regionId = fields[0];
					Date start = new Date(Long.parseLong(fields[1]));
					Date end = new Date(Long.parseLong(fields[2]));
					if ((date.getTime() <= end.getTime())
							&& (date.getTime() >= start.getTime())) {
						rtn = regionId;
						return rtn;
					}
				}
			}
		}
		return rtn;
	}

	@Override
	public String getRegionIdByScoreAcctId(String scoreAcctId) throws Exception {

		String rtn = null;
		if (StringUtils.isBlank(scoreAcctId)) {
			throw new Exception("根据积分账户编码取Region，积分账户编码不允许为空！");
		}
		// Reads "SA" plus the id with a null date, so a ranged value resolves to the window
		// holding the current time, and null when none does.
		rtn = fetchTransRegion((String) CauQuery.getInstance().get(
				CAU_SCORE_ACCT_ID_PREFIX + scoreAcctId), null);
		// The guard skips building the message when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("根据scoreAcctId:" + scoreAcctId + "从CAU找到归属region:" + rtn);
		}
		return rtn;

	}

	@Override
	public String getRegionIdByScoreAcctId(String scoreAcctId, Date date)
			throws Exception {
		String rtn = null;
		if (StringUtils.isBlank(scoreAcctId)) {
			throw new Exception("根据积分账户编码取Region，积分账户编码不允许为空！");
		}
		// This overload reads the same key as the one above, without the debug log, and takes the
		// region valid at the date.
		rtn = fetchTransRegion((String) CauQuery.getInstance().get(
				CAU_SCORE_ACCT_ID_PREFIX + scoreAcctId), date);
		// Null when the key is absent or no window holds the date.
		return rtn;

	}

}
