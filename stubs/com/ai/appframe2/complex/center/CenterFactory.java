/*
 * Stand-in for the host framework, which is absent from this project: the center of the current thread, which
 * the host sets.
 */
package com.ai.appframe2.complex.center;

public final class CenterFactory {
    private static final ThreadLocal CURRENT = new ThreadLocal();

    private CenterFactory() {
    }

    public static CenterInfo getCenterInfo() {
        return (CenterInfo) CURRENT.get();
    }

    public static void setCenterInfo(CenterInfo centerInfo) {
        CURRENT.set(centerInfo);
    }
}
