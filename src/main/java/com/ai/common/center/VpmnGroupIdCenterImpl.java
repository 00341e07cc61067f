/*
 * Routes a numeric VPMN group id to its center, with CenterUtil supplying both the region and the
 * center for that region.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;
import com.ai.common.util.ExceptionUtil;

import org.apache.commons.lang.StringUtils;

/**
 * @description VPMN集团ID中心路由处理类
 */
public class VpmnGroupIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		String regionId = CenterUtil.getRegionIdByVpmnGroupId(Long.parseLong(value));
		// A blank region id uses error code BAS0000007, the same code UserIdCenterImpl uses, with
		// the raw input value.
		if(StringUtils.isBlank(regionId)){
			ExceptionUtil.throwBusinessException("BAS0000007", value);
		}
		return new CenterInfo(CenterUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
