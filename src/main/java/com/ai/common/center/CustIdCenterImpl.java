/*
 * Routes a customer id to its center: CenterUtil maps the parsed id to a region, and DistrictUtil
 * maps that region to the center returned with it.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.DistrictUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

public class CustIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		String regionId = CenterUtil.getRegionIdByCustId(Long.parseLong(value));
		// A blank region id is passed to business error BAS0000005 along with the raw input value.
		if(StringUtils.isBlank(regionId)){
			ExceptionUtil.throwBusinessException("BAS0000005", value);
		}
		return new CenterInfo(DistrictUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
