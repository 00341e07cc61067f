/*
 * Resolves which region, and through it which center, an id belongs to. Bill numbers and customer,
 * account and user ids first check for a transfer record: a bloom filter held by TransferCacheImpl
 * gates a CAU read of dated region entries. When no record applies, they fall back to rules on the
 * id's length and leading characters, to the HLR segment cache, or to a CAU lookup keyed by a
 * one-letter prefix. Other ids carry their region in fixed character positions. Region numbers,
 * region ids and centers are translated through DistrictCacheImpl keys, and setTransferBean2Cau
 * writes the transfer records that the lookups read.
 */
package com.ai.common.provider.ln.util;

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

/**
 * Holds no per-instance state; lookups read static caches or the CauQuery singleton, so any
 * instance gives the same results.
 */
public class CenterUtilImpl implements ICenterUtil {
  /**
   * Used only once, at the end of setTransferBean2Cau, at error level.
   */
  private static transient Log log = LogFactory.getLog(CenterUtilImpl.class);

/**
 * Without a date, the transfer lookup uses the current time.
 */
public String getRegionIdByBillId(String billId) throws Exception{
    return getRegionIdByBillId(billId, null);
  }
  
  /**
   * The date matters only for the transfer lookup; the rule-based branches below ignore it. The
   * blank check comes before the first character is read.
   */
  public String getRegionIdByBillId(String billId, Date date) throws Exception{
    String rtn = null;
    if(StringUtils.isBlank(billId)){
      ExceptionUtil.throwBusinessException("BAS0000002");
    }
    
    // A transfer record covering the date overrides every rule below, so a moved number resolves
    // to its new region even when its digits point elsewhere.
    String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("BillId",billId, date);
    if(!StringUtils.isBlank(transferRegionId)){
        return transferRegionId;
    }
    
    // A character past the end of a shorter billId reads as 0; the rules below that use the
    // second to fourth characters all ask for a longer number.
    char [] billIdCharArray = billId.toCharArray();
    int length = billIdCharArray.length;
    char first = billIdCharArray[0];
    char second = (length > 1) ? billIdCharArray[1] : 0;
    char third = (length > 2) ? billIdCharArray[2] : 0;
    char fourth = (length > 3) ? billIdCharArray[3] : 0;
    boolean isFirstDigit = Character.isDigit(first);
    int firstIntValue = -1;
    if(isFirstDigit){
      // firstIntValue stays -1 for a non-digit first character, so the 9 test below cannot match
      // it.
      firstIntValue = Integer.parseInt(String.valueOf(first));
    }

    // 11-digit numbers starting with 9: region number is taken from the 2nd and 3rd digits
    if(isFirstDigit 
      && firstIntValue == 9
      && Character.isDigit(second)
      && length == 11
    ){        
      if (billId.length() != 11) {
        ExceptionUtil.throwBusinessException("BAS0000003",billId);
      }
      // Example: 91234567890 gives regionNumber "12", looked up as MNR^12. A 9-prefixed number
      // with a non-digit second character or another length falls through to the last branch.
      String regionNumber = billId.substring(1, 3);
      String regionId = getRegionIdByRegionNumber(new Long(regionNumber));
      if (StringUtils.isBlank(regionId)) {
        ExceptionUtil.throwBusinessException("BAS0000004",billId);
      }
      rtn = regionId;
    }
    // 12-character numbers starting with 'D': look up the HLR segment after the prefix
    else if(Character.isLetter(first) 
            && first=='D'
            && length == 12
    ){

     if (billId.length() != 12) {
	  throw new Exception("\u670d\u52a1\u53f7\u7801:" + billId + ",\u7cfb\u7edf\u5224\u65ad\u662f\u79fb\u52a8\u5bbd\u5e26\u53f7\u7801,\u4f46\u4e0d\u662f12\u4f4d");
      }
	  
	  String regionId = null;
      // The 'D' is dropped, so the segments are the first 8 and 7 digits after it. For
      // D12345678901 they are 12345678 and 1234567. The shorter segment is tried only when the
      // longer yields nothing.
      String digits = billId.substring(1);      
      String segment8 = digits.substring(0, 8);
      String segment7 = digits.substring(0, 7);
      if(CacheFactory.containsKey(ResNumHlrCacheImpl.class, segment8)){
          regionId = (String)CacheFactory.get(ResNumHlrCacheImpl.class, segment8);
      }
      if (StringUtils.isBlank(regionId) && CacheFactory.containsKey(ResNumHlrCacheImpl.class,segment7)) {
          regionId = (String)CacheFactory.get(ResNumHlrCacheImpl.class, segment7);
      }
      if(StringUtils.isBlank(regionId)){
        ExceptionUtil.throwBusinessException("BAS0000004",billId);
      }
       rtn = regionId; 
    }
    // special number ranges are resolved through the CAU lookup only
    else if(isFirstDigit 
        && (
            (first == '8' && second == '9' && length == 11)
            || (first == '1' && second == '0' && third == '6' && fourth == '5' && length == 14)
            || (first == '1' && second == '2' && third == '5' && fourth == '8' && length == 14)
            || (first == '4' && second == '0' && third == '0' && length == 10)       
       )
       ){
        // Example: 4001234567 (10 digits starting 400) is looked up as J4001234567. The HLR
        // segment cache is never consulted for these ranges.
        String regionId = (String)CauQuery.getInstance().get("J" + billId);
        if(StringUtils.isBlank(regionId)){
            ExceptionUtil.throwBusinessException("BAS0000004",billId);
        }
        rtn = regionId;
    }
    // everything else: try the HLR segments first, then fall back to the CAU lookup
    else{    
        String regionId = null;
        // Only 11-character numbers, and 12-character ones starting with 0411, are tried against
        // the HLR segments; every other shape goes straight to the CAU lookup below.
        if((length == 11) 
            || (length == 12 && billId.startsWith("0411"))
        ){
          // Segments are tried in the order 8, 7, then 9 characters. For 13912345678 the keys are
          // 13912345, 1391234 and 139123456, each tried only while no region has been found.
          String segment8 = billId.substring(0, 8);
          String segment7 = billId.substring(0, 7);
          if(CacheFactory.containsKey(ResNumHlrCacheImpl.class, segment8)){
              regionId = (String)CacheFactory.get(ResNumHlrCacheImpl.class, segment8);
          }
          if (StringUtils.isBlank(regionId) 
            && CacheFactory.containsKey(ResNumHlrCacheImpl.class,segment7)) {
              regionId = (String)CacheFactory.get(ResNumHlrCacheImpl.class, segment7);
          }
          if (StringUtils.isBlank(regionId)) {
            String segment9 = billId.substring(0, 9);
            if(CacheFactory.containsKey(ResNumHlrCacheImpl.class, segment9)){
                regionId = (String)CacheFactory.get(ResNumHlrCacheImpl.class, segment9);
            }
          }
        }
        // The CAU key is J plus the full number, reached either when the segments found nothing or
        // when the number had no segment-eligible shape.
        if(StringUtils.isBlank(regionId)){
            regionId = (String)CauQuery.getInstance().get("J" + billId);
            if(StringUtils.isBlank(regionId)){
                ExceptionUtil.throwBusinessException("BAS0000004",billId);
            }
        }
      rtn = regionId;
    }
    return rtn;
  }
  
  public String getRegionIdByCustId(long custId) throws Exception {
	  return getRegionIdByCustId(custId, null);
  }
  
  /**
   * Transfer records come first, as for bill numbers. Without one, a 14-digit id carries its
   * region number in fixed positions; other lengths are looked up in CAU under C plus the id, and
   * a blank result raises an exception.
   */
  public String getRegionIdByCustId(long custId, Date date) throws Exception {
	  
	  String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("CustId",String.valueOf(custId), date);
	    if(!StringUtils.isBlank(transferRegionId)){
	        return transferRegionId;
	    }
	  
    String rtn = null;
    int len = String.valueOf(custId).length();
    if(len == 14){
      // Example: 12345678901234 gives the 3rd and 4th digits "34", so region number 34 and key
      // MNR^34.
      String regionNumber = StringUtils.substring(String.valueOf(custId), 2, 4);
      rtn = getRegionIdByRegionNumber(new Long(regionNumber));
    }
    else{
        String regionId = (String)CauQuery.getInstance().get("C" + custId);
        if(StringUtils.isBlank(regionId)){
            throw new Exception("\u5ba2\u6237ID:" + custId + ",\u4e0d\u662f\u65b0\u7cfb\u7edfID,\u4e5f\u4e0d\u662f\u8001\u7cfb\u7edfID");
        }
        rtn = regionId;
    }
    return rtn;
  }
  
  public String getRegionIdByAcctId(long acctId) throws Exception{
    return getRegionIdByAcctId(acctId, null);
  }
  
  /**
   * Same flow as getRegionIdByCustId, with CAU prefix A for ids that are not 14 digits long.
   */
  public String getRegionIdByAcctId(long acctId, Date date) throws Exception{
    
	  String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("AcctId",String.valueOf(acctId), date);
	    if(!StringUtils.isBlank(transferRegionId)){
	        return transferRegionId;
	    }
	  
    String rtn = null;
    int len = String.valueOf(acctId).length();
    if(len == 14){
      // Account ids read the 2nd and 3rd digits, one position earlier than customer ids:
      // 12345678901234 gives "23".
      String regionNumber = StringUtils.substring(String.valueOf(acctId), 1, 3);
      rtn = getRegionIdByRegionNumber(new Long(regionNumber));
    }
    else{
        String regionId = (String)CauQuery.getInstance().get("A" + acctId);
        if(StringUtils.isBlank(regionId)){
            throw new Exception("\u5e10\u6237ID:" + acctId + ",\u4e0d\u662f\u65b0\u7cfb\u7edfID,\u4e5f\u4e0d\u662f\u8001\u7cfb\u7edfID");
        }
        rtn = regionId;
    }    
    return rtn;
  }

  public String getRegionIdByUserId(long userId) throws Exception{
    return getRegionIdByUserId(userId, null);
  }
  
  /**
   * Same flow as getRegionIdByAcctId, including the 2nd and 3rd digit positions, with CAU prefix
   * U.
   */
  public String getRegionIdByUserId(long userId, Date date) throws Exception{
    
	  String transferRegionId = this.getTransferRegionIdByCenterTypeAndCenterValue("UserId",String.valueOf(userId), date);
	    if(!StringUtils.isBlank(transferRegionId)){
	        return transferRegionId;
	    }
	    
    String rtn = null;
    int len = String.valueOf(userId).length();
    if(len == 14){
      String regionNumber = StringUtils.substring(String.valueOf(userId), 1, 3);
      rtn = getRegionIdByRegionNumber(new Long(regionNumber));
    }
    else{
        String regionId = (String)CauQuery.getInstance().get("U" + userId);
        if(StringUtils.isBlank(regionId)){
            throw new Exception("\u7528\u6237ID:" + userId + ",\u4e0d\u662f\u65b0\u7cfb\u7edfID,\u4e5f\u4e0d\u662f\u8001\u7cfb\u7edfID");
        }
        rtn = regionId;
    }    
    return rtn;
  }
  
  public String getRegionIdByVpmnGroupId(long vpmnGroupId) throws Exception{
    // The region id is the first three characters of the decimal form, with no cache lookup or
    // length check: 5781234 gives "578".
    return StringUtils.substring(String.valueOf(vpmnGroupId), 0, 3);
  }
  
  public String getRegionIdByOrderCode(String orderCode) throws Exception{
    String rtn = null;
    // String.valueOf turns a null orderCode into "null", which then fails the 26-character check
    // instead of raising a NullPointerException.
    String orderCodeStr = String.valueOf(orderCode);
    if(orderCodeStr.length() != 26){
      ExceptionUtil.throwBusinessException("BAS0000015", orderCodeStr);
    }
    // The first three characters are returned as they stand, not translated through the
    // region-number cache.
    rtn = StringUtils.substring(orderCodeStr, 0, 3);
    return rtn;
  }
  
  public String getRegionIdByPaymentId(String paymentId) throws Exception{
    String rtn = null;
    String paymentIdStr = String.valueOf(paymentId);
    if(paymentIdStr.length() != 25){
      ExceptionUtil.throwBusinessException("BAS0000016", paymentIdStr);
    }
    // the last two digits hold the region number
    long regionTwoNumber = Long.parseLong(StringUtils.substring(paymentIdStr, 23, 25));

    // The pair at indexes 23 and 24 is parsed as a number, so "07" becomes 7 and is looked up as
    // MNR^7. A non-digit there throws NumberFormatException from Long.parseLong.
    rtn = getRegionIdByRegionNumber(new Long(regionTwoNumber));    
    return rtn;
  }
  
  public String getRegionIdByOrderId(long orderId) throws Exception{
    String orderIdStr = String.valueOf(orderId);  
    if(orderIdStr.length() != 14){
      ExceptionUtil.throwBusinessException("BAS0000217","14");
    }
    // Dividing a 14-digit id by 10^11 keeps its first three digits: 24012345678901 gives 240,
    // which is returned directly as the region id.
    long region = orderId / 100000000000l;    
    return String.valueOf(region);
  }
  
  public String getRegionIdByScoreAcctId(String scoreAcctId) throws Exception{
    return getRegionIdByScoreAcctId(scoreAcctId, null);
  }

  // A score account's region is read from CAU under "SA" + id, where CommonSVImpl.putNewSAAcct
  // writes it; the date is not used.
  public String getRegionIdByScoreAcctId(String scoreAcctId, Date date) throws Exception{
    if(StringUtils.isBlank(scoreAcctId)){
      throw new Exception("\u6839\u636e\u79ef\u5206\u8d26\u6237\u7f16\u7801\u53d6Region\uff0c\u79ef\u5206\u8d26\u6237\u7f16\u7801\u4e0d\u5141\u8bb8\u4e3a\u7a7a\uff01");
    }
    // The CAU result is returned without a blank check.
    return (String)CauQuery.getInstance().get("SA" + scoreAcctId);
  }
  
  /**
   * Null or empty input gives false. A single number is cross when its region differs from the
   * current center's region. Several numbers are cross when they resolve to more than one region,
   * whatever the current center is. A number that cannot be resolved propagates the exception from
   * getRegionIdByBillId.
   */
  public boolean isCrossByBillId(String[] billId) throws Exception{
    boolean rtn = false;
    if(billId != null){
      if(billId.length == 1){        
        String regionId = getRegionIdByBillId(billId[0]);
        if(!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId)){
          rtn = true;
        }
      }
      else{
        // Map keys remove duplicate regions; only the number of distinct keys is used.
        HashMap distinct = new HashMap();
        for(int i=0; i<billId.length; i++){
          String regionId = getRegionIdByBillId(billId[i]);
          distinct.put(regionId, regionId);
        }
        if(distinct.size() > 1){
          rtn = true;
        }
      }
    }
    return rtn;
  }  
  
  /**
   * Same rule as isCrossByBillId, but on region ids given directly. The single-id comparison
   * ignores case, while the multi-id distinct count is case-sensitive.
   */
  public boolean isCrossByRegionId(String[] regionId) throws Exception{
    boolean rtn = false;
    if(regionId != null){
      if(regionId.length == 1){
        if(!CenterFactory.getCenterInfo().getRegion().equalsIgnoreCase(regionId[0])){
          rtn = true;
        }
      }
      else{
        HashMap distinct = new HashMap(); 
        for(int i=0; i<regionId.length; i++){
          distinct.put(regionId[i], regionId[i]);
        }
        if(distinct.size() > 1){
          rtn = true;
        }
      }
    }
    return rtn;
  }

  /**
   * True when getRegionIdByBillId resolves the number by any route, including a transfer record or
   * the CAU fallback; any exception, including one for a blank id, gives false. The result is not
   * compared with the current center.
   */
  public boolean isSelfBillId(String billId) throws Exception{
    boolean rtn = false;
    try{
      getRegionIdByBillId(billId);
      rtn = true;
    }
    catch(Exception ex){
      rtn = false;
    }
    return rtn;
  }
  
  public String getCenterByRegionId(String regionId) throws Exception{
    return DistrictUtil.getCenterByRegionId(regionId);
  }
  
  /**
   * DistrictCacheImpl keys: MRN^ maps a region id to its number, and MNR^ maps a number back to
   * its region id.
   */
  public Long getRegionNumberByRegionId(String regionId) throws Exception{
      return (Long)CacheFactory.get(DistrictCacheImpl.class, "MRN^" + regionId);
  }
  
  public String getRegionIdByRegionNumber(Long regionNumber) throws Exception{
      // Long.toString drops leading zeros, so a digit pair such as "05" parsed from an id is
      // looked up as MNR^5, not MNR^05.
      return (String)CacheFactory.get(DistrictCacheImpl.class, "MNR^" + regionNumber.toString());
  }
  
  public String[] getRegionIdsByCenter(String center) throws Exception{
      // MCR^ holds the regions of one center; MAC^ and MAR^ below hold all centers and all region
      // ids.
      List list = (List)CacheFactory.get(DistrictCacheImpl.class, "MCR^" + center);
      return (String[])list.toArray(new String[0]);
  }
  
  public String[] getAllCenter() throws Exception{
      List list = (List)CacheFactory.get(DistrictCacheImpl.class, "MAC^");
      return (String[])list.toArray(new String[0]);
  }
  
  public String[] getAllRegionIds() throws Exception{
      List list = (List)CacheFactory.get(DistrictCacheImpl.class, "MAR^");
      return (String[])list.toArray(new String[0]);
  }
  
  
  /**
   * Returns a region only when the filter stored under the type name reports the value and a CAU
   * entry covers the date; otherwise it returns null, which callers treat as no transfer. With no
   * filter for the type, the CAU read is skipped entirely.
   */
  private String getTransferRegionIdByCenterTypeAndCenterValue(String centerType,String centerValue,Date currentDate) throws Exception{
	  String transferRegionId = null;
	  SimpleBloomFilter bloomFilter = (SimpleBloomFilter)CacheFactory.get(TransferCacheImpl.class,centerType);
	  if(bloomFilter!=null && bloomFilter.contains(centerValue)){
		  TransferBean bean = getTransferBean4Cau(centerType, centerValue, currentDate);
		  if(bean!=null && !StringUtils.isBlank(bean.getRegionId())){
			  transferRegionId = bean.getRegionId();
		  }
		  else{
			  transferRegionId = null;
		  }
	  }
	  else{
		  transferRegionId = null;
	  }
	  return transferRegionId;
  }
  
  private TransferBean getTransferBean4Cau(String centerType,String centerValue,Date date) throws Exception{
	  
	  // the CAU value is a ';'-separated list of "regionId,startMillis,endMillis" entries
	  TransferBean rtn = null;
	  String key = null;
	  if(StringUtils.isBlank(centerType)){
		  throw new Exception("centerType\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  if(StringUtils.isBlank(centerValue)){
		  throw new Exception("centerValue\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  
	  // A null date means now, so the overloads that take no date match the entry active at call
	  // time.
	  if(date ==null){
		  date = new Date();
	  }
	  // The key prefixes TB^, TC^, TA^ and TU^ are the ones setTransferBean2Cau writes; any other
	  // type name is rejected.
	  if(centerType.equals("BillId")){
		  key = "TB^"+centerValue;
	  }
	  else if(centerType.equals("CustId")){
		  key = "TC^"+centerValue;
	  }
	  else if(centerType.equals("AcctId")){
		  key = "TA^"+centerValue;
	  }
	  else if(centerType.equals("UserId")){
		  key = "TU^"+centerValue;
	  }
	  else{
		  throw new Exception("\u65e0\u6cd5\u8bc6\u522b\u7684\u643a\u53f7\u8f6c\u5730\u5e02\u7c7b\u578b:"+centerType);
	  }
	  
	  String val = (String)CauQuery.getInstance().get(key);
	  if(!StringUtils.isBlank(val)){
	          // StringUtils.split drops empty tokens, so the trailing ';' written by
	          // setTransferBean2Cau adds no empty segment.
	          String[] segments = StringUtils.split(val, ";");
	          if (segments != null && segments.length != 0) {
    	          TransferBean beans[] = new TransferBean[segments.length];
                  for (int i = 0; i < segments.length; i++) {
	            // Every segment must have exactly three fields, and the last two must parse as
	            // epoch milliseconds, or the whole lookup throws.
	            String[] fields = StringUtils.split(segments[i], ",");
		    if (fields.length != 3) {
		        throw new Exception("\u6570\u636e\u5fc5\u987b\u7b26\u5408 regionId,\u5f00\u59cb\u65f6\u95f4,\u7ed3\u675f\u65f6\u95f4\u683c\u5f0f,\u6570\u636e\u4e3a:"+segments[i]);
		    }
		    String regionId = fields[0];
		    Date start = new Date(Long.parseLong(fields[1]));
		    Date end = new Date(Long.parseLong(fields[2]));
		    beans[i] = new TransferBean(centerType, centerValue, regionId, start, end);
	          }
		      // pick the entry whose period contains the given date
	          for (int i = 0; i < beans.length; i++) {
		      Date start = beans[i].getStartDate();
		      Date end = beans[i].getEndDate();
		        // Both bounds are inclusive and the first match in stored order wins. For
		        // R1,1000,2000;R2,2000,3000 a date of 2000 ms picks R1; if no entry matches, the
		        // result stays null.
		        if (date.getTime() <= end.getTime()
			        && date.getTime() >= start.getTime() ) 
                {
			        rtn = beans[i];
			        break;
                }
              }
              }
	  }
      return rtn;
  }
  
  /**
   * The current cycle needs a non-blank id and region, must end after it starts, must have started
   * before now and must not yet have ended. The optional next cycle must share its id, end after
   * it starts and start after now.
   */
  public void setTransferBean2Cau(String centerType,TransferBean currentCycle,TransferBean nextCycle) throws Exception{
	  // stores the current and optional next cycle as "regionId,startMillis,endMillis;" entries on all CAU servers
	  
	  if(currentCycle == null){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7684\u6570\u636e\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  StringBuilder sb = new StringBuilder(20);
	  
	  if(StringUtils.isBlank(currentCycle.getCenterValue())){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7684id\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  if(StringUtils.isBlank(currentCycle.getRegionId())){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7684regionId\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  Date currentCycleStartDate = currentCycle.getStartDate();
	  Date currentCycleEndDate = currentCycle.getEndDate();
	  if(currentCycleStartDate == null){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7684\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  if(currentCycleEndDate == null){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7684\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a");
	  }
	  if(currentCycleEndDate.getTime()<=currentCycleStartDate.getTime()){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u7ed3\u675f\u65f6\u95f4["+currentCycleEndDate+"]\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u5f53\u524d\u5468\u671f\u5f00\u59cb\u65f6\u95f4["+currentCycleStartDate+"]");
	  }
	  if(currentCycleStartDate.getTime()>=System.currentTimeMillis()){
		  throw new Exception("\u5f53\u524d\u5468\u671f\u5f00\u59cb\u65f6\u95f4["+currentCycleStartDate+"]\u4e0d\u80fd\u5927\u4e8e\u7b49\u4e8e\u5f53\u524d\u65f6\u95f4["+new Date(System.currentTimeMillis())+"]");
	  }
	  if(currentCycleEndDate.getTime()<=System.currentTimeMillis()){
                  throw new Exception("\u5f53\u524d\u5468\u671f\u7ed3\u675f\u65f6\u95f4["+currentCycleEndDate+"]\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u5f53\u524d\u65f6\u95f4["+new Date(System.currentTimeMillis())+"]");
          }
	  // The current cycle is written first, so where its end equals the next cycle's start, the
	  // reader's first-match rule picks the current cycle.
	  sb.append(currentCycle.getRegionId()).append(",").append(currentCycleStartDate.getTime()).append(",").append(currentCycleEndDate.getTime()).append(";");
	  
	  if(nextCycle!=null){
		  if(StringUtils.isBlank(nextCycle.getCenterValue())){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7684id\u4e0d\u80fd\u4e3a\u7a7a");
		  }
		  if(StringUtils.isBlank(nextCycle.getRegionId())){
              throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7684regionId\u4e0d\u80fd\u4e3a\u7a7a");
          }
		  if(!currentCycle.getCenterValue().equals(nextCycle.getCenterValue())){
			  throw new Exception("\u5f53\u524d\u5468\u671f\u7684centerValue["+ currentCycle.getCenterValue() +"]\u5fc5\u987b\u548c\u4e0b\u4e2a\u5468\u671f\u7684centerValue[" + nextCycle.getCenterValue() +"]\u76f8\u540c");
		  }
		  Date nextCycleStartDate = nextCycle.getStartDate();
	      Date nextCycleEndDate = nextCycle.getEndDate();
	      if(nextCycleStartDate == null){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7684\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a");
		  }
		  if(nextCycleEndDate == null){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7684\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u4e3a\u7a7a");
		  }
		  if(nextCycleEndDate.getTime()<=nextCycleStartDate.getTime()){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7ed3\u675f\u65f6\u95f4["+nextCycleEndDate+"]\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u4e0b\u4e2a\u5468\u671f\u5f00\u59cb\u65f6\u95f4["+nextCycleStartDate+"]");
		  }
		  if(nextCycleStartDate.getTime()<=System.currentTimeMillis()){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u5f00\u59cb\u65f6\u95f4["+nextCycleStartDate+"]\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u5f53\u524d\u65f6\u95f4["+new Date(System.currentTimeMillis())+"]");
		  }
		  if(nextCycleEndDate.getTime()<=System.currentTimeMillis()){
			  throw new Exception("\u4e0b\u4e2a\u5468\u671f\u7ed3\u675f\u65f6\u95f4["+nextCycleEndDate+"]\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e\u5f53\u524d\u65f6\u95f4["+new Date(System.currentTimeMillis())+"]");
		  }
		  sb.append(nextCycle.getRegionId()).append(",").append(nextCycleStartDate.getTime()).append(",").append(nextCycleEndDate.getTime()).append(";");
	  }
	  // Only the current cycle's id forms the key. Type names are matched ignoring case here but
	  // yield the same prefixes the reader builds.
	  String key = null;
	  String val = sb.toString();
	  if(centerType.equalsIgnoreCase("BillId")){
		  key = "TB^" + currentCycle.getCenterValue();
	  }
	  else if(centerType.equalsIgnoreCase("CustId")){
		  key = "TC^" + currentCycle.getCenterValue();
	  }
	  else if(centerType.equalsIgnoreCase("AcctId")){
		  key = "TA^" + currentCycle.getCenterValue();
	  }
	  else if(centerType.equalsIgnoreCase("UserId")){
		  key = "TU^" + currentCycle.getCenterValue();
	  }
	  else{
		  throw new Exception("\u65e0\u6cd5\u8bc6\u522b\u7684\u643a\u53f7\u8f6c\u5730\u5e02\u7c7b\u578b:"+centerType);
	  }
	  
	  // This write does not touch the bloom filter, so the transfer lookup sees the record only
	  // for values the filter already reports.
	  CauQuery.getInstance().setKeyAndValue2AllServerWithException(key, val);
	  // Logged at error level once the write call returns.
	  log.error("\u8bbe\u7f6e\u643a\u53f7\u8f6c\u5730\u5e02\u6570\u636ekey=" + key + ",value=" +val);
  }
  }
