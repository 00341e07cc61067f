/*
 * Stand-in for the host framework, which is absent from this project: the type of a business object, by name.
 */
package com.ai.appframe2.common;

public class ObjectType {
    private final String name;

    public ObjectType(String name) {
        this.name = name;
    }
}
