package com.ai.common.cache;

import com.ai.appframe2.complex.cache.ICache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.BsCenter;
import com.ai.common.ivalues.IBOBsDistrictValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Regions and centers from the district and center tables. Keys: "MRN^" + region id gives its
 * Long region number (DISTRICT_TWO_NUMBER), "MNR^" + number the region id, "MCR^" + center the
 * List of its region ids, "MAC^" the List of all centers and "MAR^" the List of all region ids.
 */
public class DistrictCacheImpl implements ICache {

    public HashMap getData() throws Exception {
        IBaseSV baseSV = (IBaseSV) ServiceFactory.getService(IBaseSV.class);
        HashMap data = new HashMap();
        List allCenters = new ArrayList();
        List allRegionIds = new ArrayList();
        BsCenter[] centers = baseSV.getAllBsCenter();
        for (int i = 0; i < centers.length; i++) {
            allCenters.add(centers[i].getCenterCode());
            // Every center gets an empty list first, so a center without districts still has an
            // MCR^ entry.
            data.put("MCR^" + centers[i].getCenterCode(), new ArrayList());
        }
        // Several districts may share a region; the region counts once, and its number is that of
        // the first of them that has one.
        IBOBsDistrictValue[] districts = baseSV.getAllBsDistrict();
        for (int i = 0; i < districts.length; i++) {
            String regionId = districts[i].getRegionId();
            // Districts without a region id are skipped entirely.
            if (StringUtils.isBlank(regionId)) {
                continue;
            }
            if (!allRegionIds.contains(regionId)) {
                allRegionIds.add(regionId);
                List regionIds = (List) data.get("MCR^" + districts[i].getCenterInfoCode());
                // A district naming a center that is not in the center table still gets an MCR^
                // list, but that center is not in MAC^.
                if (regionIds == null) {
                    regionIds = new ArrayList();
                    data.put("MCR^" + districts[i].getCenterInfoCode(), regionIds);
                }
                regionIds.add(regionId);
            }
            int number = districts[i].getDistrictTwoNumber();
            // Region 571 with number 71 gives MRN^571 to 71L and MNR^71 to "571"; a later region
            // with the same number overwrites MNR^.
            if (number > 0 && !data.containsKey("MRN^" + regionId)) {
                data.put("MRN^" + regionId, Long.valueOf(number));
                data.put("MNR^" + number, regionId);
            }
        }
        data.put("MAC^", allCenters);
        data.put("MAR^", allRegionIds);
        return data;
    }
}
