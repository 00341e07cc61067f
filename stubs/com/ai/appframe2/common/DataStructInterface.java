/*
 * Stand-in for the host framework, which is absent from this project: a row read and written by column name.
 */
package com.ai.appframe2.common;

public interface DataStructInterface {
    public Object get(String name);

    public void set(String name, Object value);
}
