/*
 * Stand-in for the host framework, which is absent from this project: finds the implementation of a service
 * interface x.interfaces.IFoo as x.impl.FooImpl and keeps one instance of it.
 */
package com.ai.appframe2.service;

import java.util.HashMap;

public final class ServiceFactory {
    private static final HashMap SERVICES = new HashMap();

    private ServiceFactory() {
    }

    public static synchronized Object getService(Class serviceInterface) throws Exception {
        Object service = SERVICES.get(serviceInterface);
        if (service == null) {
            String name = serviceInterface.getName();
            int dot = name.lastIndexOf('.');
            String base = name.substring(0, name.lastIndexOf('.', dot - 1));
            service = Class.forName(base + ".impl." + name.substring(dot + 2) + "Impl").getDeclaredConstructor().newInstance();
            SERVICES.put(serviceInterface, service);
        }
        return service;
    }
}
