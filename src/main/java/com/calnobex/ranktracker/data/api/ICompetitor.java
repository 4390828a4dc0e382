/*
 * An empty marker interface for competitor types, such as Competitor.
 */
package com.calnobex.ranktracker.data.api;

public interface ICompetitor {
}
