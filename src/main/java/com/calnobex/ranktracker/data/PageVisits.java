/*
 * An immutable serializable record of one page's URL, visit count and bounce rate. The tests pass
 * the bounce rate as a fraction such as 0.25.
 */
package com.calnobex.ranktracker.data;

import java.io.Serializable;

public class PageVisits implements Serializable {

    private final String pageUrl;
    private final int visitNumber;
    private final double bounceRate;

    public PageVisits(String pageUrl, int visitNumber, double bounceRate) {
        this.pageUrl = pageUrl;
        this.visitNumber = visitNumber;
        this.bounceRate = bounceRate;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public int getVisitNumber() {
        return visitNumber;
    }

    public double getBounceRate() {
        return bounceRate;
    }
}
