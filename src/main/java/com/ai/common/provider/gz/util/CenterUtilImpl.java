/*
 * Resolves the region id for billing identifiers: phone numbers, customer, account, user, VPMN
 * group, order, payment and score-account ids. Bill, customer, account and user lookups first
 * check number-transfer data. A filter cached per id type screens candidates, and only its hits
 * are read from CAU under a typed key. That value is parsed into dated segments and matched
 * against the given date. Otherwise the region comes from digits inside the id mapped through the
 * district cache, from the number-segment cache, or from a CAU entry keyed by a type letter plus
 * the id. setTransferBean2Cau writes the same "regionId,start,end;" value that getTransferBean4Cau
 * parses.
 */
package com.ai.common.provider.gz.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.appframe2.complex.center.CenterFactory;
import com.ai.common.cache.DistrictCacheImpl;
import com.ai.common.cache.ResNumHlrCacheImpl;
import com.ai.common.cache.TransferCacheImpl;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;
import com.ai.common.util.SimpleBloomFilter;
import com.ai.common.util.TransferBean;
import com.ai.common.util.interfaces.ICenterUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CenterUtilImpl implements ICenterUtil {

    /**
     * Used only by setTransferBean2Cau, which logs each successful write at error level.
     */
    private static transient Log log =
            LogFactory.getLog(CenterUtilImpl.class);

    public CenterUtilImpl() {
    }

    public String getRegionIdByBillId(String billId) throws Exception {
        // A null date makes the transfer lookup use the current time, because getTransferBean4Cau
        // replaces null with new Date().
        return getRegionIdByBillId(billId, null);
    }

    public String getRegionIdByBillId(String billId, Date date) throws Exception {
        // 业务处理，格式校验为null，要抛出异常
        String rtn = null;

        // Blank ids are rejected here, before billIdCharArray[0] is read, so an empty string
        // cannot reach the array access.
        if (StringUtils.isBlank(billId)) {
            ExceptionUtil.throwBusinessException("BAS0000002");
        }
        // 从携号转地市中获取
        String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("BillId", billId, date);

        // A transfer region found for the date overrides every other rule below; it is only looked
        // up when the BillId filter reports the number.
        if (!StringUtils.isBlank(transferRegionId)) { //携号转了地市，并且开始时间结束时间在当前时间之间
            return transferRegionId;
        }

        // A character past the end of a shorter billId reads as 0.
        char[] billIdCharArray = billId.toCharArray();
        int length = billIdCharArray.length;
        char first = billIdCharArray[0];
        char second = (length > 1) ? billIdCharArray[1] : 0;
        // 虚拟号码：第一位为9，第二位为数字，长度为11
        boolean isFirstDigit = Character.isDigit(first);
        // -1 marks a non-digit first character, so the virtual-number test below fails for it.
        int firstIntValue = -1;
        if (isFirstDigit) {
            firstIntValue = Integer.parseInt(String.valueOf(first));
        }

        // Example: "91234567890" has '9' first, the digit '1' second and length 11, so the region
        // number is substring(1,3) = "12". That is mapped through the district cache key "MNR^12".
        if (isFirstDigit && (firstIntValue == 9)
                && Character.isDigit(second)
                && (length == 11)) {

            if (billId.length() != 11) {
                ExceptionUtil.throwBusinessException("BAS0000003", billId);
            }
            // 第二、三位为地市编号
            String regionNumber = billId.substring(1, 3);

            // 通过地市编号得到地市信息
            String regionId = getRegionIdByRegionNumber(new Long(regionNumber));

            // A virtual number whose two-digit region number has no district mapping is a business
            // error rather than a null result.
            if (StringUtils.isBlank(regionId)) {
                ExceptionUtil.throwBusinessException("BAS0000004", billId);
            }
            rtn = regionId;
        }
        else {
            String regionId = null;
            // Only 11-character numbers use the segment cache, and the 8-digit prefix is tried
            // before the 7-digit one so the longer segment wins. For "13812345678" the keys tried
            // are "13812345", then "1381234".
            if (length == 11) {
                // 先从长度为8的号段来获取
                String segment8 = billId.substring(0, 8);
                String segment7 = billId.substring(0, 7);
                if (CacheFactory.containsKey(
                        ResNumHlrCacheImpl.class, segment8)) {

                    regionId = (String) CacheFactory.get(
                            ResNumHlrCacheImpl.class, segment8);
                }
                if (StringUtils.isBlank(regionId)) {
                    // 再从长度为7的号段来获取
                    if (CacheFactory.containsKey(
                            ResNumHlrCacheImpl.class, segment7)) {

                        regionId = (String) CacheFactory.get(
                                ResNumHlrCacheImpl.class, segment7);
                    }
                }
            }

            // Numbers of other lengths, and 11-digit numbers with no cached segment, fall back to
            // the CAU key "W" + billId; a blank answer there is BAS0000004.
            if (StringUtils.isBlank(regionId)) {// 不是新系统的BILLID
                regionId = (String) CauQuery.getInstance().get("W" + billId);
                if (StringUtils.isBlank(regionId)) {
                    ExceptionUtil.throwBusinessException("BAS0000004", billId);
                }
            }
            rtn = regionId;
        }
        return rtn;
    }

    public String getRegionIdByCustId(long custId) throws Exception {
        return this.getRegionIdByCustId(custId, null);
    }

    public String getRegionIdByCustId(long custId, Date date) throws Exception {
        String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("CustId", String.valueOf(custId), date);

        // Same transfer override as for bill ids, keyed by the decimal form of the customer id
        // under type CustId.
        if (!StringUtils.isBlank(transferRegionId)) { //携号转了地市，并且开始时间结束时间在当前时间之间
            return transferRegionId;
        }

        String rtn = null;

        int len = String.valueOf(custId).length();

        // A 14-digit customer id carries its region number at characters 2-3. For example,
        // 12345678901234 gives substring(2,4) = "34", looked up as "MNR^34". Account and user ids
        // read characters 1-2 instead.
        if (len == 14) {
            String regionNumber = StringUtils.substring(String.valueOf(custId), 2, 4);

            rtn = getRegionIdByRegionNumber(new Long(regionNumber));
        }
        else {
            // 不是14位时从CAU查询
            String regionId = (String) CauQuery.getInstance().get("C" + custId);
            // Ids of any other length must have a CAU entry under "C" + custId, otherwise a plain
            // Exception is thrown.
            if (StringUtils.isBlank(regionId)) {
                throw new Exception("客户ID:" + custId + ",不是新系统ID,也不是老系统ID");
            }
            rtn = regionId;
        }

        return rtn;
    }

    public String getRegionIdByAcctId(long acctId) throws Exception {
        return this.getRegionIdByAcctId(acctId, null);
    }

    public String getRegionIdByAcctId(long acctId, Date date) throws Exception {
        String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("AcctId", String.valueOf(acctId), date);

        if (!StringUtils.isBlank(transferRegionId)) { //携号转了地市，并且开始时间结束时间在当前时间之间
            return transferRegionId;
        }

        String rtn = null;

        int len = String.valueOf(acctId).length();

        // For a 14-digit account id, characters 1-2 are the region number, e.g. 12345678901234
        // gives "23".
        if (len == 14) {
            String regionNumber = StringUtils.substring(String.valueOf(acctId), 1, 3);

            rtn = getRegionIdByRegionNumber(new Long(regionNumber));
        }
        else {
            // 不是14位时从CAU查询
            String regionId = (String) CauQuery.getInstance().get("A" + acctId);
            // Non-14-digit account ids must be found in CAU under "A" + acctId.
            if (StringUtils.isBlank(regionId)) {
                throw new Exception("帐户ID:" + acctId + ",不是新系统ID,也不是老系统ID");
            }
            rtn = regionId;
        }
        return rtn;
    }

    public String getRegionIdByUserId(long userId) throws Exception {
        return getRegionIdByUserId(userId, null);
    }

    public String getRegionIdByUserId(long userId, Date date) throws Exception {
        String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("UserId", String.valueOf(userId), date);

        if (!StringUtils.isBlank(transferRegionId)) { //携号转了地市，并且开始时间结束时间在当前时间之间
            return transferRegionId;
        }

        String rtn = null;
        int len = String.valueOf(userId).length();

        // For a 14-digit user id, characters 1-2 are the region number, as for account ids.
        if (len == 14) {
            String regionNumber = StringUtils.substring(String.valueOf(userId), 1, 3);

            rtn = getRegionIdByRegionNumber(new Long(regionNumber));
        }
        else {
            // 不是14位时从CAU查询
            String regionId = (String) CauQuery.getInstance().get("U" + userId);
            // Non-14-digit user ids must be found in CAU under "U" + userId.
            if (StringUtils.isBlank(regionId)) {
                throw new Exception("用户ID:" + userId + ",不是新系统ID,也不是老系统ID");
            }
            rtn = regionId;
        }

        return rtn;
    }

    public String getRegionIdByVpmnGroupId(long vpmnGroupId) throws Exception {
        // There is no transfer check for VPMN groups; CAU under "V" + id is read first.
        String regionId = (String) CauQuery.getInstance().get("V" + vpmnGroupId);

        // The fallback takes the first three digits as the region id itself, not as a region
        // number to map.
        if (StringUtils.isBlank(regionId)) { // CAU中没有时取前三位
            regionId = StringUtils.substring(String.valueOf(vpmnGroupId), 0, 3);
        }

        // The center lookup only validates the region id; the region id, not the center, is
        // returned.
        String center = this.getCenterByRegionId(regionId);

        if (StringUtils.isBlank(center)) {
            throw new Exception("根据vpmnGroupId=" + vpmnGroupId + "无法获得对应地市");
        }
        return regionId;
    }

    public String getRegionIdByOrderCode(String orderCode) throws Exception {
        // 业务处理，格式校验为null，要抛出异常

        String rtn = null;

        // String.valueOf(null) yields "null", so a null order code fails the length check with
        // BAS0000015 instead of throwing NullPointerException.
        String orderCodeStr = String.valueOf(orderCode);
        if (orderCodeStr.length() != 26) {
            ExceptionUtil.throwBusinessException("BAS0000015", orderCodeStr);
        }

        // The first three characters are returned as the region id directly, with no cache lookup.
        rtn = StringUtils.substring(orderCodeStr, 0, 3);

        return rtn;
    }

    public String getRegionIdByPaymentId(String paymentId) throws Exception {
        // 业务处理，格式校验为null，要抛出异常

        String rtn = null;

        // As with order codes, a null payment id becomes "null" and fails the length check.
        String paymentIdStr = String.valueOf(paymentId);
        if (paymentIdStr.length() != 25) {
            ExceptionUtil.throwBusinessException("BAS0000016", paymentIdStr);
        }

        // The last two characters (positions 23-24) are the region number. A payment id ending in
        // "12" maps through "MNR^12"; non-digit characters make parseLong throw
        // NumberFormatException.
        long regionTwoNumber =
                Long.parseLong(StringUtils.substring(paymentIdStr, 23, 25));
        rtn = getRegionIdByRegionNumber(new Long(regionTwoNumber));

        return rtn;
    }

    public String getRegionIdByOrderId(long orderId) throws Exception {
        // 从ORDER分析地市
        String orderIdStr = String.valueOf(orderId);
        // The region id is read only from 14-digit order ids; BAS0000217 carries the required
        // length.
        if (orderIdStr.length() != 14) {
            ExceptionUtil.throwBusinessException("BAS0000217", "14");
        }
        // Integer division by 10^11 keeps the leading three digits, e.g. 12345678901234 /
        // 100000000000 = 123.
        long region = orderId / 100000000000L;
        return String.valueOf(region);
    }

    public String getRegionIdByScoreAcctId(String scoreAcctId) throws Exception {
        return getRegionIdByScoreAcctId(scoreAcctId, null);
    }

    /**
     * A score account's region is read from CAU under "SA" + id, where CommonSVImpl.putNewSAAcct
     * writes it; the date is not used.
     */
    public String getRegionIdByScoreAcctId(String scoreAcctId, Date date) throws Exception {
        if (StringUtils.isBlank(scoreAcctId)) {
            throw new Exception("根据积分账户编码取Region，积分账户编码不允许为空！");
        }
        return (String) CauQuery.getInstance().get("SA" + scoreAcctId);
    }

    public boolean isCrossByBillId(String[] billId) throws Exception {
        boolean rtn = false;
        // A null array is never cross-region. An empty array takes the else branch, finds zero
        // distinct regions and also returns false.
        if (billId != null) {
            // A single number is cross-region when its region differs, ignoring case, from the
            // current center's region.
            if (billId.length == 1) {
                String regionId = getRegionIdByBillId(billId[0]);
                if (!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId)) {
                    rtn = true;
                }
            }
            else {
                // The map is used as a set of distinct regions. With several numbers, only whether
                // they span more than one region matters; the current center is not consulted.
                HashMap distinct = new HashMap();
                for (int i = 0; i < billId.length; i++) {
                    // Any failure to resolve one number propagates and aborts the whole check.
                    String regionId = getRegionIdByBillId(billId[i]);
                    distinct.put(regionId, regionId);
                }
                if (distinct.size() > 1) rtn = true;
            }
        }
        return rtn;
    }

    public boolean isCrossByRegionId(String[] regionId) throws Exception {
        boolean rtn = false;
        if (regionId != null) {
            if (regionId.length == 1) {
                // A null element compares unequal under equalsIgnoreCase, so it counts as
                // cross-region.
                if (!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId[0])) rtn = true;
            }
            else {
                // Null region ids are allowed as a HashMap key and count as one distinct value.
                HashMap distinct = new HashMap();
                for (int i = 0; i < regionId.length; i++) {
                    distinct.put(regionId[i], regionId[i]);
                }
                if (distinct.size() > 1) rtn = true;
            }
        }
        return rtn;
    }

    public boolean isSelfBillId(String billId) throws Exception {
        boolean rtn = false;
        // Returns true whenever any region can be resolved for the number. Every exception,
        // including the blank-id and unknown-number business errors, yields false; there is no
        // comparison with the current center.
        try {
            // 需要通过BILLID获取REGIONID
            this.getRegionIdByBillId(billId);
            rtn = true;
        }
        catch (Exception ex) {
            rtn = false;
        }
        return rtn;
    }

    public String getCenterByRegionId(String regionId) throws Exception {
        return DistrictUtil.getCenterByRegionId(regionId);
    }

    public java.lang.Long getRegionNumberByRegionId(String regionId)
            throws Exception {
        // District cache keys are a prefix plus the value: "MRN^" maps region id to region number,
        // "MNR^" the reverse.
        return (java.lang.Long) CacheFactory.get(DistrictCacheImpl.class, "MRN^" +
                regionId);
    }

    public String getRegionIdByRegionNumber(java.lang.Long regionNumber)
            throws Exception {
        // regionNumber.toString() throws NullPointerException for a null argument.
        return (String) CacheFactory.get(DistrictCacheImpl.class, "MNR^" +
                regionNumber.toString());
    }

    public String[] getRegionIdsByCenter(String center) throws Exception {
        // The list cached under "MCR^" + center holds that center's region ids; if the cache
        // yields null, toArray throws NullPointerException.
        List list = (List) CacheFactory.get(
                DistrictCacheImpl.class, "MCR^" + center);
        return
                (String[]) list.toArray(new String[0]);
    }

    public String[] getAllCenter() throws Exception {
        // "MAC^" with no suffix holds the list of all centers.
        List list = (List) CacheFactory.get(
                DistrictCacheImpl.class, "MAC^");
        return (String[]) list.toArray(new String[0]);
    }

    public String[] getAllRegionIds() throws Exception {
        // "MAR^" with no suffix holds the list of all region ids.
        List list = (List) CacheFactory.get(
                DistrictCacheImpl.class, "MAR^");
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * 根据携号转地市的类型以及携号转地市对应的中心值获取携号转地市的region id
     *
     * @param centerType 携号转地市类型(账户,客户,用户,号码)
     * @param centerValue 携号转地市中心值
     * @param currentDate 时间
     * @return 携号转地市的region id
     * @throws Exception
     */
    private String getTransferRegionIdByCenterTypeAndCenterValue(String centerType, String centerValue, Date currentDate) throws Exception {
        String transferRegionId = null;

        //根据携号转类型从缓存中获取过滤器(将携号转地市的bill_id list或者user_id list或acct_id list放入过滤器中)
        SimpleBloomFilter bloomFilter = (SimpleBloomFilter) CacheFactory. get(TransferCacheImpl.class, centerType);

        // A missing filter for the type means no transfers are checked. Only ids the filter
        // reports cost a CAU read. A hit with no matching dated segment, or a blank region, gives
        // null, so callers fall through to their normal rules.
        if (bloomFilter != null && bloomFilter.contains(centerValue)) {
            TransferBean bean = getTransferBean4Cau(centerType, centerValue, currentDate);

            if (bean != null && !StringUtils.isBlank(bean.getRegionId())) { //携号转了地市，并且开始时间结束时间在当前时间之间
                transferRegionId = bean.getRegionId();
            }
            else {
                transferRegionId = null;
            }
        }
        else {
            transferRegionId = null;
        }

        return transferRegionId;
    }


    /**
     * 从CAU取得携号转地市信息
     *
     * @param centerType
     * @param centerValue
     * @param date 如果参数为null,则默认取当前时间
     * @return
     * @throws Exception
     */
    private TransferBean getTransferBean4Cau(String centerType, String centerValue, Date date) throws Exception {
        TransferBean rtn = null;
        String key = null;

        // Both type and value are required; the date defaults to now.
        if (StringUtils.isBlank(centerType)) {
            throw new Exception("centerType不能为空");
        }
        if (StringUtils.isBlank(centerValue)) {
            throw new Exception("centerValue不能为空");
        }
        if (date == null) {
            date = new Date();
        }
        // Type names are matched case-sensitively here to the key prefixes TB, TC, TA and TU, the
        // same prefixes the setter writes.
        if (centerType.equals("BillId")) {
            key = "TB^" + centerValue;
        }
        else if (centerType.equals("CustId")) {
            key = "TC^" + centerValue;
        }
        else if (centerType.equals("AcctId")) {
            key = "TA^" + centerValue;
        }
        else if (centerType.equals("UserId")) {
            key = "TU^" + centerValue;
        }
        else {
            throw new Exception("无法识别的携号转地市类型:" + centerType);
        }

        // The stored value is one or more "regionId,startMillis,endMillis" segments, each followed
        // by ';'.
        String val = (String) CauQuery.getInstance().get(key);

        if (StringUtils.isBlank(val)) {
            return rtn;
        }
        else {
            // StringUtils.split produces no empty tokens, so the trailing ';' written by
            // setTransferBean2Cau does not create an empty segment.
            String[] segments = StringUtils.split(val, ";");
            if (segments == null || segments.length == 0) {
                return rtn;
            }
            TransferBean[] beans = new TransferBean[segments.length];

            for (int i = 0; i < segments.length; i++) {
                String[] fields = StringUtils.split(segments[i], ",");
                // One malformed segment aborts the whole lookup with an exception rather than
                // being skipped.
                if (fields.length != 3) {
                    throw new Exception("数据必须符合 regionId,开始时间,结束时间格式,数据为:" + segments[i]);
                }

                String regionId = fields[0];
                // Times are epoch milliseconds; a non-numeric field throws NumberFormatException.
                Date start = new Date(Long.parseLong(fields[1]));
                Date end = new Date(Long.parseLong(fields[2]));

                beans[i] = new TransferBean(centerType, centerValue, regionId, start, end);
            }

            // The first segment whose closed interval contains the date wins. With
            // "571,1000,2000;572,2001,3000", date 2000 gives 571, date 2500 gives 572, and date
            // 3001 gives null.
            for (int i = 0; i < beans.length; i++) {
                Date start = beans[i].getStartDate();
                Date end = beans[i].getEndDate();

                // 包含开始时间和结束时间
                if ((date.getTime() <= end.getTime()) && (date.getTime() >= start.getTime())) {
                    rtn = beans[i];

                    break;
                }
            }
        }

        return rtn;
    }


    /**
     * 设置携号转地市数据到CAU
     *
     * @param centerType
     * @param currentCycle
     * @param nextCycle
     * @throws Exception
     */
    public void setTransferBean2Cau(String centerType, TransferBean currentCycle, TransferBean nextCycle) throws Exception {
        // The current cycle is required and must be a finished period: start < end < now, with id
        // and region both present.
        if (currentCycle == null) {
            throw new Exception("当前周期的数据不能为空");
        }

        StringBuilder sb = new StringBuilder(20);

        if (StringUtils.isBlank(currentCycle.getCenterValue())) {
            throw new Exception("当前周期的id不能为空");
        }
        if (StringUtils.isBlank(currentCycle.getRegionId())) {
            throw new Exception("当前周期的regionId不能为空");
        }

        // 检查当前周期的数据
        Date currentCycleStartDate = currentCycle.getStartDate();
        Date currentCycleEndDate = currentCycle.getEndDate();

        if (currentCycleStartDate == null) {
            throw new Exception("当前周期的开始时间不能为空");
        }
        if (currentCycleEndDate == null) {
            throw new Exception("当前周期的结束时间不能为空");
        }
        if (currentCycleEndDate.getTime() <= currentCycleStartDate.getTime()) {
            throw new Exception("当前周期结束时间[" + currentCycleEndDate + "]不能小于等于当前周期开始时间[" + currentCycleStartDate + "]");
        }
        if (currentCycleStartDate.getTime() >= System.currentTimeMillis()) {
            throw new Exception("当前周期开始时间[" + currentCycleStartDate + "]不能大于等于当前时间[" + new Date(System.currentTimeMillis()) + "]");
        }
        if (currentCycleEndDate.getTime() >= System.currentTimeMillis()) {
            throw new Exception("当前周期结束时间[" + currentCycleEndDate + "]不能大于等于当前时间[" + new Date(System.currentTimeMillis()) + "]");
        }

        // Each cycle is serialized as "regionId,startMillis,endMillis;", the format
        // getTransferBean4Cau parses.
        sb.append(currentCycle.getRegionId() + "," + currentCycleStartDate.getTime() + "," + currentCycleEndDate.getTime() + ";");

        // 检查下个周期的数据
        if (nextCycle != null) {
            if (StringUtils.isBlank(nextCycle.getCenterValue())) {
                throw new Exception("下个周期的id不能为空");
            }
            if (StringUtils.isBlank(nextCycle.getRegionId())) {
                throw new Exception("下个周期的regionId不能为空");
            }
            // Both cycles must belong to the same id, because only currentCycle's value builds the
            // key.
            if (!currentCycle.getCenterValue().equals(nextCycle.getCenterValue())) {
                throw new Exception("当前周期的centerValue[" + currentCycle.getCenterValue() + "]必须和下个周期的centerValue[" + nextCycle.getCenterValue() + "]相同");
            }

            Date nextCycleStartDate = nextCycle.getStartDate();
            Date nextCycleEndDate = nextCycle.getEndDate();

            if (nextCycleStartDate == null) {
                throw new Exception("下个周期的开始时间不能为空");
            }
            if (nextCycleEndDate == null) {
                throw new Exception("下个周期的结束时间不能为空");
            }
            if (nextCycleEndDate.getTime() <= nextCycleStartDate.getTime()) {
                throw new Exception("下个周期结束时间[" + nextCycleEndDate + "]不能小于等于下个周期开始时间[" + nextCycleStartDate + "]");
            }
            if (nextCycleStartDate.getTime() >= System.currentTimeMillis()) {
                throw new Exception("下个周期开始时间[" + nextCycleStartDate + "]不能大于等于当前时间[" + new Date(System.currentTimeMillis()) + "]");
            }
            if (nextCycleEndDate.getTime() <= System.currentTimeMillis()) {
                throw new Exception("下个周期结束时间[" + nextCycleEndDate + "]不能小于等于当前时间[" + new Date(System.currentTimeMillis()) + "]");
            }

            sb.append(nextCycle.getRegionId() + "," + nextCycleStartDate.getTime() + "," + nextCycleEndDate.getTime() + ";");
        }

        String key = null;
        String val = sb.toString();

        // The type is matched ignoring case here, while the reader requires exact names; the key
        // prefixes are identical.
        if (centerType.equalsIgnoreCase("BillId")) {
            key = "TB^" + currentCycle.getCenterValue();
        }
        else if (centerType.equalsIgnoreCase("CustId")) {
            key = "TC^" + currentCycle.getCenterValue();
        }
        else if (centerType.equalsIgnoreCase("AcctId")) {
            key = "TA^" + currentCycle.getCenterValue();
        }
        else if (centerType.equalsIgnoreCase("UserId")) {
            key = "TU^" + currentCycle.getCenterValue();
        }
        else {
            throw new Exception("无法识别的携号转地市类型:" + centerType);
        }
        // The value replaces the whole entry on every server; no earlier segments are kept, and a
        // failed write propagates as an exception.
        CauQuery.getInstance().setKeyAndValue2AllServerWithException(key, val);

        log.error("设置携号转地市数据key=" + key + ",value=" + val);
    }

}
