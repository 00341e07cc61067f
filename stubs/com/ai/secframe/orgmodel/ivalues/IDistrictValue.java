/*
 * Stand-in for the host framework, which is absent from this project: a district row of the
 * security framework; the project's district rows implement it.
 */
package com.ai.secframe.orgmodel.ivalues;

public interface IDistrictValue {
}
