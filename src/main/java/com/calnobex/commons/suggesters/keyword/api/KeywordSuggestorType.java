/*
 * Keyword suggester kinds: RELATED_SEARCHES and AUTOCOMPLETE, in that order.
 */
package com.calnobex.commons.suggesters.keyword.api;

public enum KeywordSuggestorType {
    RELATED_SEARCHES, AUTOCOMPLETE
}
