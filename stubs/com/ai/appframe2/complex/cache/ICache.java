/*
 * Stand-in for the host framework, which is absent from this project: a cache class, whose data CacheFactory
 * loads once.
 */
package com.ai.appframe2.complex.cache;

import java.util.HashMap;

public interface ICache {
    public HashMap getData() throws Exception;
}
