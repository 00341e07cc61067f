/*
 * Stand-in for the host framework, which is absent from this project: an in-memory function service that
 * holds the function URLs, staff grants and hidden functions that its caller puts in.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class SecFunctionSVImpl implements ISecFunctionSV {
    private final HashMap functionUrls = new HashMap();
    private final HashMap staffFunctions = new HashMap();
    private final ArrayList hideFunctions = new ArrayList();

    public synchronized void addFunction(long funcId, String url) {
        functionUrls.put(url, Long.valueOf(funcId));
    }

    public synchronized void grant(long staffId, long funcId) {
        HashSet held = (HashSet) staffFunctions.get(Long.valueOf(staffId));
        if (held == null) {
            held = new HashSet();
            staffFunctions.put(Long.valueOf(staffId), held);
        }
        held.add(Long.valueOf(funcId));
    }

    public synchronized void addHideFunction(final long funcId, final String hideUrl) {
        hideFunctions.add(new IBOSecFunctionHideValue() {
            public long getFuncId() {
                return funcId;
            }

            public String getHideUrl() {
                return hideUrl;
            }
        });
    }

    public synchronized HashMap getAllAccess() {
        return new HashMap(functionUrls);
    }

    public synchronized HashMap getOperatorAccessByOperatorId(long staffId) {
        HashMap access = new HashMap();
        HashSet held = (HashSet) staffFunctions.get(Long.valueOf(staffId));
        for (Iterator it = functionUrls.entrySet().iterator(); held != null && it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (held.contains(entry.getValue())) {
                access.put(entry.getKey(), entry.getValue());
            }
        }
        return access;
    }

    public synchronized IBOSecFunctionHideValue[] getAllHideFunctions() {
        return (IBOSecFunctionHideValue[]) hideFunctions.toArray(new IBOSecFunctionHideValue[0]);
    }
}
