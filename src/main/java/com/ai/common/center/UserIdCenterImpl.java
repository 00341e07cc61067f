/*
 * Routes a numeric user id to its center, with CenterUtil supplying both the region and the center
 * for it.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

/**
 * @description 用户ID中心路由处理类
 */
public class UserIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		String regionId = CenterUtil.getRegionIdByUserId(Long.parseLong(value));
		// A blank region id goes to business error BAS0000007 together with the raw input value.
		if(StringUtils.isBlank(regionId)){
			ExceptionUtil.throwBusinessException("BAS0000007", value);
		}
		return new CenterInfo(CenterUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
