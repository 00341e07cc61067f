/*
 * Stand-in for the host framework, which is absent from this project: a row that keeps its stored values
 * (initProperty, read by getOldObj) apart from the values set since (set, read by get, which
 * falls back to the stored value).
 */
package com.ai.appframe2.bo;

import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;

import java.util.HashMap;

public class DataContainer implements DataContainerInterface {
    private final ObjectType objectType;
    private final HashMap stored = new HashMap();
    private final HashMap current = new HashMap();

    public DataContainer(ObjectType objectType) {
        this.objectType = objectType;
    }

    public Object get(String name) {
        return current.containsKey(name) ? current.get(name) : stored.get(name);
    }

    public void set(String name, Object value) {
        current.put(name, value);
    }

    public void initProperty(String name, Object value) {
        stored.put(name, value);
    }

    public Object getOldObj(String name) {
        return stored.get(name);
    }
}
