/*
 * Stand-in for the host framework, which is absent from this project: the access maps of the security
 * framework.
 */
package com.ai.appframe2.complex.secframe.access;

import java.util.HashMap;

public interface ISecAccess {
    public HashMap getAllAccess() throws Exception;

    public HashMap getStaffAccessByStaffId(long staffId) throws Exception;

    public boolean isEnable();
}
