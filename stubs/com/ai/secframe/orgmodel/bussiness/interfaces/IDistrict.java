/*
 * Stand-in for the host framework, which is absent from this project: the districts of the security framework.
 */
package com.ai.secframe.orgmodel.bussiness.interfaces;

import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

public interface IDistrict {
    public IDistrictValue getDistrictByDistrictId(long districtId) throws Exception;

    public IDistrictValue[] getAllDistrict() throws Exception;
}
