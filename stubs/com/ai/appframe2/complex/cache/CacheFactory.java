/*
 * Stand-in for the host framework, which is absent from this project: loads the data of each cache class once
 * and answers look-ups in it.
 */
package com.ai.appframe2.complex.cache;

import java.util.HashMap;

public final class CacheFactory {
    private static final HashMap CACHES = new HashMap();

    private CacheFactory() {
    }

    private static synchronized HashMap getData(Class cacheClass) throws Exception {
        HashMap data = (HashMap) CACHES.get(cacheClass);
        if (data == null) {
            data = ((ICache) cacheClass.getDeclaredConstructor().newInstance()).getData();
            CACHES.put(cacheClass, data);
        }
        return data;
    }

    public static Object get(Class cacheClass, Object key) throws Exception {
        return getData(cacheClass).get(key);
    }

    public static boolean containsKey(Class cacheClass, Object key) throws Exception {
        return getData(cacheClass).containsKey(key);
    }
}
