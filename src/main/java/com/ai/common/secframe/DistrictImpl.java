package com.ai.common.secframe;

import com.ai.common.provider.ProviderLoader;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * Delegates every lookup to the district provider from ProviderLoader, so results depend entirely
 * on whichever provider that loader returns.
 */
public class DistrictImpl implements IDistrict {

	/**
	 * 根据区域编号取得区域信息,包括其所属的供应商编码，所在区域信息。
	 * 
	 * @param districtId
	 * 			区域编编号
	 * @return IDistrictValue
	 * 			区域值对象
	 * @exception Exception
	 */
	public IDistrictValue getDistrictByDistrictId(long districtId)
			throws Exception {
		// Passes the id through unchanged; no validation or caching happens here.
		return ProviderLoader.getSecframeDistrictInstance().getDistrictByDistrictId(districtId);
	}

	/**
	 * 取得当前系统的所有区域信息
	 * 
	 * @return IDistrictValue[]
	 * 				区域信息
	 * @exception Exception
	 */
	public IDistrictValue[] getAllDistrict() throws Exception {
		return ProviderLoader.getSecframeDistrictInstance().getAllDistrict();
	}

}
