/*
 * An enum with no constants; no instance of it can exist.
 */
package com.calnobex.ranktracker.data;

public enum KeywordResearchType {
}
