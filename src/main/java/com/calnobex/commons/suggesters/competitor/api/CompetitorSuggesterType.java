/*
 * Competitor suggester kinds; ORGANIC_SEARCH is the only constant.
 */
package com.calnobex.commons.suggesters.competitor.api;

public enum CompetitorSuggesterType {
    ORGANIC_SEARCH
}
