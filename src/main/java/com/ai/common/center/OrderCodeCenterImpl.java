/*
 * Routes an order code string to its center, with CenterUtil supplying both the region and the
 * center for that region.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

public class OrderCodeCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		// Blank codes go to business error BAS0000012 without the value; other codes are trimmed
		// before the lookup.
		if(StringUtils.isBlank(value)){
			ExceptionUtil.throwBusinessException("BAS0000012");
		}
		String regionId = CenterUtil.getRegionIdByOrderCode(value.trim());
		return new CenterInfo(CenterUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
