/*
 * Stand-in for the host framework, which is absent from this project: gives the object type of a business
 * object name.
 */
package com.ai.appframe2.common;

public class ObjectTypeFactory {
    public ObjectType getInstance(String name) throws Exception {
        return new ObjectType(name);
    }
}
