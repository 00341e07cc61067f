/*
 * Stand-in for the host framework, which is absent from this project: the function service of the security
 * framework.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;

import java.util.HashMap;

public interface ISecFunctionSV {
    /** Every function URL mapped to its function id. */
    public HashMap getAllAccess() throws Exception;

    /** The URLs of the functions a staff member holds, mapped to their function ids. */
    public HashMap getOperatorAccessByOperatorId(long staffId) throws Exception;

    public IBOSecFunctionHideValue[] getAllHideFunctions() throws Exception;
}
