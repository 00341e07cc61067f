/*
 * Builds the parameter cache: getData fetches every parameter detail row through IBaseSV and maps
 * each parameter code to its whole row.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.ICache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.ivalues.IBOBsParaDetailValue;
import com.ai.common.service.base.interfaces.IBaseSV;

import java.util.HashMap;

/**
 * Parameter code to its IBOBsParaDetailValue row.
 */
public class BsParaDetailCacheImpl implements ICache {

    public HashMap getData() throws Exception {
        IBOBsParaDetailValue[] rows = ((IBaseSV) ServiceFactory.getService(IBaseSV.class)).getAllBsParaDetail();
        HashMap data = new HashMap();
        for (int i = 0; i < rows.length; i++) {
            // Rows sharing a parameter code overwrite one another, so the last row returned wins;
            // a null code goes under the HashMap null key.
            data.put(rows[i].getParaCode(), rows[i]);
        }
        return data;
    }
}
