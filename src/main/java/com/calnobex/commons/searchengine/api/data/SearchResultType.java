/*
 * Enum with no constants, so null is its only possible value.
 */
package com.calnobex.commons.searchengine.api.data;

public enum SearchResultType {
}
