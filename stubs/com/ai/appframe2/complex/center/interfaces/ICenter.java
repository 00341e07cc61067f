/*
 * Stand-in for the host framework, which is absent from this project: routes a value to a center.
 */
package com.ai.appframe2.complex.center.interfaces;

import com.ai.appframe2.complex.center.CenterInfo;

public interface ICenter {
    public CenterInfo getCenterByValue(String value) throws Exception;
}
