/*
 * Builds the access maps the security framework uses, where each value is a function id held as a
 * Long. getAllAccess takes the function service's full map and adds every hidden-function URL.
 * getStaffAccessByStaffId takes one staff member's map and adds only the hidden URLs whose
 * function id that staff member already holds. Each call looks up ISecFunctionSV through
 * ServiceFactory again, and the class keeps no state between calls.
 */
package com.ai.common.secframe;

import com.ai.appframe2.complex.secframe.access.ISecAccess;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SecAccessImpl implements ISecAccess {

	public HashMap getAllAccess() throws Exception {
        ISecFunctionSV objISecFunctionSV = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);

        HashMap map = objISecFunctionSV.getAllAccess();
        
        IBOSecFunctionHideValue objIBOSecFunctionHideValue[] = objISecFunctionSV.getAllHideFunctions();
        // With no hidden functions, the service's map is returned unchanged.
        if (objIBOSecFunctionHideValue == null || objIBOSecFunctionHideValue.length == 0) {
            return map;
        }
        for (int i = 0; i < objIBOSecFunctionHideValue.length; i++) 
        {
            Long funcIdKey = new Long(objIBOSecFunctionHideValue[i].getFuncId());
            // The hide URL is the key, so if two hidden records share a URL, the later one's
            // function id is the one kept.
            map.put(objIBOSecFunctionHideValue[i].getHideUrl(), funcIdKey);
        }                
        
        return map;
	}

	public HashMap getStaffAccessByStaffId(long staffId) throws Exception {

        ISecFunctionSV objISecFunctionSV = (ISecFunctionSV)ServiceFactory.getService(ISecFunctionSV.class);
        
        HashMap map = objISecFunctionSV.getOperatorAccessByOperatorId(staffId);
       
        // A null or empty map means the staff member holds no function ids, so there is nothing to
        // match hidden functions against.
        if (map == null || map.isEmpty())
            return map;
        //将所有的权限id值都放入map中（临时使用下）
        Map heldFuncIds = new HashMap(map.size());
        // Collects the distinct function ids held, used only as keys, and skips nulls; for
        // example, values {101, 101, 205} give keys {101, 205}.
        Collection col = map.values();
        Iterator iter = col.iterator();
        while(iter.hasNext()){
            Long item = (Long) iter.next();
            if (item != null){
                heldFuncIds.put(item,null);
            }
        }
        
        Map hiddenMap = new HashMap();
        IBOSecFunctionHideValue objIBOSecFunctionHideValue[] = objISecFunctionSV.getAllHideFunctions();
        if (objIBOSecFunctionHideValue == null || objIBOSecFunctionHideValue.length == 0)
            return map;
        
        for (int i = 0; i < objIBOSecFunctionHideValue.length; i++) 
        {
            Long funcIdKey = new Long(objIBOSecFunctionHideValue[i].getFuncId());
            // A hidden URL is granted only through a held id; with held {101, 205}, a hidden entry
            // for 205 is added and one for 300 is not.
            if (heldFuncIds.containsKey(funcIdKey))//如果有权限
            {
                hiddenMap.put(objIBOSecFunctionHideValue[i].getHideUrl(), funcIdKey);
            }
        }
        // Hidden entries are merged after the loop, so they replace any service entry with the
        // same URL key.
        map.putAll(hiddenMap);
        objIBOSecFunctionHideValue = null;
        hiddenMap.clear();
        hiddenMap=null;
        heldFuncIds.clear();
        heldFuncIds = null;
        
        return map;
	}

    public boolean isEnable()
    {
    	return true;
    }

}
