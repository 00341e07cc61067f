/*
 * Builds numeric ids for customers, parties, users, accounts, group bills and VPMN groups. Each id
 * is a fixed leading value plus fields placed by multiplying with powers of ten: a customer type
 * digit where there is one, a region number looked up from the province id, and a fresh value from
 * the shared id generator under a per-entity sequence name. No state is kept between calls. The
 * family and VPMN customer, order code, payment id and customer type lookup methods, and the
 * overloads without a province id, throw an Exception instead.
 */
package com.ai.common.provider.nfjd5.util;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.interfaces.ISNUtil;

public class SNUtilImpl implements ISNUtil {

	/**
	 * Worked example for custType 1 and region number 21: 20000000000000 + 1000000000000 +
	 * 210000000000 = 21210000000000, and the sequence value is added to that. The fields stay
	 * apart only while the region number is below 100 and the sequence value is below 10000000000.
	 */
	private long generatorCustId(int custType, String provinceId) throws Exception {
		long custId = 20000000000000L; 
		custId += custType * 1000000000000L;  // 客户类型，1位
		custId += CenterUtil.getRegionNumberByRegionId(provinceId) * 10000000000L; // 地市编码
		custId += ServiceManager.getIdGenerator().getNewId("CB_PARTY_ROLE");
		return custId;
	}

	public long generatorPersonCustId(String provinceId) throws Exception {
		// Type digit 1, so person customer ids begin with 21.
		return generatorCustId(1, provinceId);
	}

	public long generatorGroupCustId(String provinceId) throws Exception {
		// Type digit 3, so group customer ids begin with 23.
		return generatorCustId(3, provinceId);
	}
	
	/**
	 * Same layout as generatorCustId, but it draws from the CB_PARTY sequence, so a party id and a
	 * customer id of the same type and region share their leading digits and differ only in the
	 * sequence part.
	 */
	private long generatorPartyId(int custType, String provinceId) throws Exception {
		long partyId = 20000000000000L; 
		partyId += custType * 1000000000000L;  // 客户类型，1位
		partyId += CenterUtil.getRegionNumberByRegionId(provinceId) * 10000000000L; // 地市编码
		partyId += ServiceManager.getIdGenerator().getNewId("CB_PARTY");
		return partyId;
		
	}

	public long generatorPersonPartyId(String provinceId) throws Exception {
		return generatorPartyId(1, provinceId);
	}

	public long generatorGroupPartyId(String provinceId) throws Exception {
		return generatorPartyId(3, provinceId);
	}

	public long generatorFamilyCustId(String provinceId) throws Exception {
		throw new Exception("Not support generatorFamilyCustId()");
	}

	public long generatorVpmnCustId(String provinceId) throws Exception {
		throw new Exception("Not support generatorVpmnCustId()");
	}
	public int getCustTypeByCustomerId(long customerId) throws Exception {
		throw new Exception("Not support getCustTypeByCustomerId()");
	}
	/************************* generator User ******************************/


	public long generatorUserId(String provinceId) throws Exception {
		// User ids have no type digit, and the region is scaled one place higher than in customer
		// ids: region number 21 gives 40000000000000 + 2100000000000 = 42100000000000 before the
		// UM_SUBSCRIBER sequence value is added.
		Long regionNumber = CenterUtil.getRegionNumberByRegionId(provinceId);
		long userId = 40000000000000L;
		userId += regionNumber * 100000000000L; // 地市编码
		long subscrbeId = ServiceManager.getIdGenerator().getNewId("UM_SUBSCRIBER");
		userId += subscrbeId;
		return userId;
	}

	/************************* generator Account ******************************/

	public long generatorAcctId(String provinceId) throws Exception {
		// Same layout as user ids but with leading 3, so region number 21 gives 32100000000000
		// plus the CM_ACCOUNT sequence value.
		return 30000000000000L + CenterUtil.getRegionNumberByRegionId(provinceId) * 100000000000L
				+ ServiceManager.getIdGenerator().getNewId("CM_ACCOUNT");
	}

	/************************* generator bill_id  ******************************/

	public long generatorGroupBillId(String provinceId) throws Exception {
		Long number = CenterUtil.getRegionNumberByRegionId(provinceId);
		// Region number 21 gives 2100000000; adding 90000000000 afterwards puts a leading 9 on an
		// 11-digit result, 92100000000 plus the sequence value, provided that value stays below
		// 100000000.
		long billId = number * 100000000;
		long sequence = ServiceManager.getIdGenerator().getNewId("GROUP_BILL");
		billId += sequence;
		billId += 90000000000L;
		return billId;
	}
	
	/************************** VPMN集团编码  *******************************/
	public long generatorVpmnGroupId(String provinceId) throws Exception
	{
		// The province id itself, not its region number, is shifted left seven decimal places by
		// appending zeros; "210" gives 2100000000. A province id that is not all digits makes
		// parseLong throw NumberFormatException.
		long vpmnGroupId = Long.parseLong(provinceId+"0000000");
		vpmnGroupId += ServiceManager.getIdGenerator().getNewId("VPMN_GROUP");
		return vpmnGroupId;
	}
	/************************** order_code  *******************************/
	public String generatorOrderCode(String provinceId) throws Exception {
		throw new Exception("Not support generatorOrderCode()");
	}

	public String generatorPaymentId(String provinceId) throws Exception {
		throw new Exception("Not support generatorPaymentId()");
	}

	/**
	 * Every overload without a province id throws, because each id layout in this class is built
	 * from the province.
	 */
	public long generatorAcctId() throws Exception {
		throw new Exception("Not support generatorAcctId()");
	}

	public long generatorPersonCustId() throws Exception {
		throw new Exception("Not support generatorPersonCustId()");
	}

	public long generatorGroupCustId() throws Exception {
		throw new Exception("Not support generatorGroupCustId()");
	}

	public long generatorFamilyCustId() throws Exception {
		throw new Exception("Not support generatorFamilyCustId()");
	}

	public long generatorVpmnCustId() throws Exception {
		throw new Exception("Not support generatorVpmnCustId()");
	}
	
}
