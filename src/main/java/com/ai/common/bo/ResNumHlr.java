package com.ai.common.bo;

/**
 * Row of the HLR segment table: the first 7, 8 or 9 digits of a number and the region they
 * belong to.
 */
public class ResNumHlr {
    /**
     * The key in ResNumHlrCacheImpl, with regionId as its value.
     */
    private String hlrSegment;
    private String regionId;

    public String getHlrSegment() {
        return hlrSegment;
    }

    public void setHlrSegment(String hlrSegment) {
        this.hlrSegment = hlrSegment;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
