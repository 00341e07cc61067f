package com.ai.common.util;

import com.ai.appframe2.complex.cache.CacheFactory;
import com.ai.common.cache.DistrictCacheImpl;

import java.util.List;

/**
 * District look-ups over the district cache.
 */
public final class DistrictUtil {

    private DistrictUtil() {
    }

    /**
     * The center whose regions ("MCR^" + center) hold the region; null when none does.
     */
    public static String getCenterByRegionId(String regionId) throws Exception {
        // "MAC^" lists the centers. The first center in that order whose "MCR^" list holds the
        // region wins.
        List centers = (List) CacheFactory.get(DistrictCacheImpl.class, "MAC^");
        for (int i = 0; i < centers.size(); i++) {
            // contains compares with equals, so the region id must match exactly, surrounding
            // spaces included.
            List regionIds = (List) CacheFactory.get(DistrictCacheImpl.class, "MCR^" + centers.get(i));
            if (regionIds.contains(regionId)) {
                return (String) centers.get(i);
            }
        }
        return null;
    }
}
