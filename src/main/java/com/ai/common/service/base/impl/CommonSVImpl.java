/*
 * Assigns a region to each new user in turn and publishes id-to-region mappings to every CAU
 * server. Each key is an id with a type prefix: "B" for bill ids, "C" for customer ids, "A" for
 * account ids, "U" for subscriber ids and "SA" for SA account ids. Failures from CauQuery reach
 * the caller as exceptions.
 */
package com.ai.common.service.base.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.common.cau.query.CauQuery;
import com.ai.common.service.base.interfaces.ICommonSV;
import com.ai.common.util.CenterUtil;

public class CommonSVImpl implements ICommonSV {

    public String getRegionIdByNewUser() throws Exception
    {
        //按序列号轮询分配中心
        long seq = ServiceManager.getIdGenerator().getNewId("USER_RR").longValue();
        String[] allRegionIds = CenterUtil.getAllRegionIds();
        // Rotates through the regions by sequence number; for example, seq 7 with 3 regions gives
        // index 1. An empty region list makes the modulo throw ArithmeticException.
        int index = (int)(seq % allRegionIds.length); 
        return allRegionIds[index];
    }

    public void putNewUser(String billId, String regionId) throws Exception
    {
        // The prefix keeps different kinds of id apart in the shared store; for example, bill
        // "123" becomes "B123" and customer "123" becomes "C123".
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("B" + billId, regionId);
    }
    
    public void deleteOldUser(String billId) throws Exception
    {
        // Removes only the "B" key, so any mappings stored under other prefixes stay in place.
        CauQuery.getInstance().delete2AllServerWithException("B" + billId);
    }

    public void putNewCust(String custId, String regionId) throws Exception {
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("C" + custId, regionId);
    }
    
    public void putNewAcct(String accId, String regionId) throws Exception
    {
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("A" + accId, regionId);
    }
    
    public void putNewSubscriberID(String subscriberId, String regionId) throws Exception {
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("U" + subscriberId, regionId);
    }

    public void putNewSAAcct(String saAccId, String regionId) throws Exception{
        CauQuery.getInstance().setKeyAndValue2AllServerWithException("SA" + saAccId, regionId);
    }
}
