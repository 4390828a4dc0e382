/*
 * Two query kinds, DEFAULT and EXACT; plain constants.
 */
package com.calnobex.commons.searchengine.api.data;

public enum CompetitionQueryType {
    DEFAULT, EXACT
}
