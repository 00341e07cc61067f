/*
 * Routes a numeric order id to its center, with CenterUtil supplying both the region and the
 * center for it.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

/**
 * @description 订单ID中心路由处理类
 */
public class OrderIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		// Null, blank or non-numeric input makes Long.parseLong throw NumberFormatException, so
		// the only blank check here is on the region found.
		String regionId = CenterUtil.getRegionIdByOrderId(Long.parseLong(value));
		if(StringUtils.isBlank(regionId)){
			ExceptionUtil.throwBusinessException("BAS0000218", value);
		}
		return new CenterInfo(CenterUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
