/*
 * Holds one transfer period: the kind of id (centerType), the id value, its region, and the dates
 * that bound the period. All five fields are final and set only in the constructor. The Date
 * objects are stored and returned as given, not copied, so mutating one through a getter changes
 * the bean.
 */
package com.ai.common.util;

import java.util.Date;

/**
 * One period in which an id (a bill, customer, account or user id) belongs to another region.
 */
public class TransferBean {
    private final String centerType;
    private final String centerValue;
    private final String regionId;
    private final Date startDate;
    private final Date endDate;

    public TransferBean(String centerType, String centerValue, String regionId, Date startDate, Date endDate) {
        this.centerType = centerType;
        this.centerValue = centerValue;
        this.regionId = regionId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getCenterType() {
        return centerType;
    }

    public String getCenterValue() {
        return centerValue;
    }

    public String getRegionId() {
        return regionId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
