/*
 * A serializable holder for one int positions limit, zero until set.
 */
package com.calnobex.ranktracker.data;

import java.io.Serializable;

public class KeywordsSearchLimits implements Serializable {

    private int positionsLimit;

    public int getPositionsLimit() {
        return positionsLimit;
    }

    public void setPositionsLimit(int positionsLimit) {
        this.positionsLimit = positionsLimit;
    }
}
