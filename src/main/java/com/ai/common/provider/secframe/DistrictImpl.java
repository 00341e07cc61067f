/*
 * Serves the security framework's district look-ups from the full district list that IBaseSV
 * returns. Both public methods fetch that list afresh on every call. The single look-up scans it
 * in order and returns null when no district id matches.
 */
package com.ai.common.provider.secframe;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.service.base.interfaces.IBaseSV;
import com.ai.secframe.orgmodel.bussiness.interfaces.IDistrict;
import com.ai.secframe.orgmodel.ivalues.IDistrictValue;

/**
 * Districts of the security framework, read from the district table through IBaseSV.
 */
public class DistrictImpl implements IDistrict {

    public IDistrictValue getDistrictByDistrictId(long districtId) throws Exception {
        IBOBsDistrictValue[] districts = getAllBsDistrict();
        for (int i = 0; i < districts.length; i++) {
            if (districts[i].getDistrictId() == districtId) {
                return districts[i];
            }
        }
        return null;
    }

    /**
     * The IBOBsDistrictValue array is handed out as an IDistrictValue array through Java array
     * covariance.
     */
    public IDistrictValue[] getAllDistrict() throws Exception {
        return getAllBsDistrict();
    }

    private IBOBsDistrictValue[] getAllBsDistrict() throws Exception {
        return ((IBaseSV) ServiceFactory.getService(IBaseSV.class)).getAllBsDistrict();
    }
}
