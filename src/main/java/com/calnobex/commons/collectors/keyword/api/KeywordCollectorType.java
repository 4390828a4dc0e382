/*
 * Marker type for keyword collectors; it declares no methods.
 */
package com.calnobex.commons.collectors.keyword.api;

public interface KeywordCollectorType {
}
