/*
 * Ranking summaries for a tracked keyword over several search engines at the check an
 * ICompareAgainst picks. getInTop and getNonInTop take the competitor and the top limit in
 * opposite orders.
 */
package com.calnobex.ranktracker.data.api;

import com.calnobex.commons.searchengine.api.SearchEngineType;

import org.jetbrains.annotations.Nullable;

public interface ITrackedKeyword {

    int getInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, int topmostPosition, @Nullable ICompetitor competitor);

    int getNonInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, @Nullable ICompetitor competitor, int topmostPosition);

    int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines);

    int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, ICompetitor competitor);
}
