/*
 * Plain holder for one center row, its code and name; BaseDAOImpl.getAllBsCenter fills it through
 * the setters, and DistrictCacheImpl reads getCenterCode for its center lists.
 */
package com.ai.common.bo;

/**
 * Row of the center table.
 */
public class BsCenter {
    private String centerCode;
    private String centerName;

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }
}
