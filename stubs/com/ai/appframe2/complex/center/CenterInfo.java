/*
 * Stand-in for the host framework, which is absent from this project: a center and a region.
 */
package com.ai.appframe2.complex.center;

public class CenterInfo {
    private final String center;
    private final String region;

    public CenterInfo(String center, String region) {
        this.center = center;
        this.region = region;
    }

    public String getCenter() {
        return center;
    }

    public String getRegion() {
        return region;
    }
}
