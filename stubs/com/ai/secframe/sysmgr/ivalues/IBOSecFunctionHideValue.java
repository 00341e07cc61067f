/*
 * Stand-in for the host framework, which is absent from this project: a hidden URL of a function.
 */
package com.ai.secframe.sysmgr.ivalues;

public interface IBOSecFunctionHideValue {
    public long getFuncId();

    public String getHideUrl();
}
