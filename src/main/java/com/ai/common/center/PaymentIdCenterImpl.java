/*
 * Routes a payment id string to its center: CenterUtil finds the region for the trimmed id and
 * DistrictUtil finds the center for that region.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

public class PaymentIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		// Blank ids go to business error BAS0000013; the region found afterwards is not checked
		// for blank.
		if(StringUtils.isBlank(value)){
			ExceptionUtil.throwBusinessException("BAS0000013");
		}
        String regionId = CenterUtil.getRegionIdByPaymentId(value.trim());
        return new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
