/*
 * Shared engine constants google, bing and yahoo, none of them custom, and MAJOR, an immutable
 * list of all three in that order; copy MAJOR before changing it.
 */
package com.calnobex.commons.searchengine.api;

import java.util.List;

public final class SearchEngineList {

    public static final SearchEngineType GOOGLE;
    public static final SearchEngineType BING;
    public static final SearchEngineType YAHOO;
    public static final List<SearchEngineType> MAJOR;

    private SearchEngineList() {
    }

    static {
        GOOGLE = new SearchEngineType("google", false);
        BING = new SearchEngineType("bing", false);
        YAHOO = new SearchEngineType("yahoo", false);
        MAJOR = List.of(GOOGLE, BING, YAHOO);
    }
}
