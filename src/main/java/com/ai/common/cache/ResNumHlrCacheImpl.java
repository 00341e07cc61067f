package com.ai.common.cache;

import com.ai.appframe2.complex.cache.ICache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.bo.ResNumHlr;
import com.ai.common.dao.res.interfaces.IResDAO;

import java.util.HashMap;

/**
 * HLR segment (the first 7, 8 or 9 digits of a number) to the region id it belongs to.
 */
public class ResNumHlrCacheImpl implements ICache {

    public HashMap getData() throws Exception {
        ResNumHlr[] rows = ((IResDAO) ServiceFactory.getService(IResDAO.class)).getAllResNumHlr();
        HashMap data = new HashMap();
        for (int i = 0; i < rows.length; i++) {
            // A repeated segment keeps the region of the last row, e.g. "1390571" to "571".
            data.put(rows[i].getHlrSegment(), rows[i].getRegionId());
        }
        return data;
    }
}
