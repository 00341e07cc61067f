/*
 * Builds the transfer cache: for each of the four center types, getData asks IResDAO for the
 * values that have a transfer and adds them all to a SimpleBloomFilter stored under that type's
 * name.
 */
package com.ai.common.cache;

import com.ai.appframe2.complex.cache.ICache;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.common.dao.res.interfaces.IResDAO;
import com.ai.common.util.SimpleBloomFilter;

import java.util.HashMap;

/**
 * Center type (BillId, CustId, AcctId, UserId) to a SimpleBloomFilter of the values of that type
 * that have a transfer.
 */
public class TransferCacheImpl implements ICache {
    private static final String[] CENTER_TYPES = { "BillId", "CustId", "AcctId", "UserId" };

    public HashMap getData() throws Exception {
        IResDAO resDAO = (IResDAO) ServiceFactory.getService(IResDAO.class);
        HashMap data = new HashMap();
        for (int i = 0; i < CENTER_TYPES.length; i++) {
            String[] values = resDAO.getTransferValues(CENTER_TYPES[i]);
            // Sized by values.length, so each getData call sizes the filter to the rows returned
            // at that moment.
            SimpleBloomFilter filter = new SimpleBloomFilter(values.length);
            for (int j = 0; j < values.length; j++) {
                filter.add(values[j]);
            }
            // Keyed by the exact type name, e.g. "UserId".
            data.put(CENTER_TYPES[i], filter);
        }
        return data;
    }
}
