/*
 * Two competition sources, GOOGLE_ADS and SEARCH_RESULTS; plain constants.
 */
package com.calnobex.commons.application.modules.io.collectors;

public enum CompetitionType {
    GOOGLE_ADS, SEARCH_RESULTS
}
