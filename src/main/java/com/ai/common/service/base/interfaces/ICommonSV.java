/*
 * Defines how a region is chosen for a new user and how id-to-region mappings are published or
 * removed.
 */
package com.ai.common.service.base.interfaces;

public interface ICommonSV {

    /**
     * 为新用户分配所在的中心编号
     * 
     * @return 中心编号
     */
    public String getRegionIdByNewUser() throws Exception;

    /**
     * Each put method records an id together with the region it belongs to; deleteOldUser removes
     * only the mapping for a bill id.
     */
    public void putNewUser(String billId, String regionId) throws Exception;
    
    public void putNewCust(String custId, String regionId) throws Exception;
    
    public void putNewSubscriberID(String subscriberId, String regionId) throws Exception;
    
    public void putNewAcct(String accId, String regionId) throws Exception;
    
    public void putNewSAAcct(String SAAccId, String regionId) throws Exception;
    
    public void deleteOldUser(String billId) throws Exception;
}
