/*
 * Kinds of keyword data, each flagged for whether it is shown for custom search engines.
 */
package com.calnobex.ranktracker.data.util;

import com.calnobex.commons.searchengine.api.SearchEngineType;

public enum KeywordDataGroup {
    RANKINGS(true),
    TRAFFIC(false);

    private final boolean shownForCustomEngines;

    KeywordDataGroup(boolean shownForCustomEngines) {
        this.shownForCustomEngines = shownForCustomEngines;
    }

    public boolean isShownFor(SearchEngineType engine) {
        // Standard engines always pass; custom ones pass only for groups built with true, so
        // TRAFFIC drops them.
        return shownForCustomEngines || !engine.isCustom();
    }
}
