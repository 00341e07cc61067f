/*
 * Stand-in for the host framework, which is absent from this project: a row that also keeps the values it
 * was loaded with.
 */
package com.ai.appframe2.common;

public interface DataContainerInterface extends DataStructInterface {
    public void initProperty(String name, Object value);

    public Object getOldObj(String name);
}
