/*
 * Routes a bill id, kept as a string, to its center, with CenterUtil supplying both the region and
 * the center for that region.
 */
package com.ai.common.center;

import com.ai.appframe2.complex.center.CenterInfo;
import com.ai.appframe2.complex.center.interfaces.ICenter;
import com.ai.common.util.CenterUtil;

import org.apache.commons.lang.StringUtils;

public class BillIdCenterImpl implements ICenter {
	
	@Override
	public CenterInfo getCenterByValue(String value) throws Exception {
		// Blank input fails here with a plain Exception; the region found later is not checked for
		// blank.
		if(StringUtils.isBlank(value)){
			throw new Exception("BillId is null");
		}
		String regionId = CenterUtil.getRegionIdByBillId(value.trim());
		return new CenterInfo(CenterUtil.getCenterByRegionId(regionId), regionId);
	}
	
}
