/*
 * A tracked keyword record: its query, tags, optional group and, for each search engine, a
 * SerpHistory of rank checks. addRankCheck creates an engine's history on first use, and every
 * ranking summary runs through sum, which asks each requested engine's history for the position at
 * the check an ICompareAgainst picks and folds those positions with a per-position rule. Engines
 * with no history or without the chosen check add nothing, so a keyword that was never checked
 * scores zero in every summary.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.api.ITrackedKeyword;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntUnaryOperator;

import org.jetbrains.annotations.Nullable;

public class Keyword extends AbstractKeyword implements ITrackedKeyword {

    private static final StringValueField<Keyword> QUERY;
    private static final ModifiableField<Keyword, List<String>> TAGS;
    private static final ModifiableField<Keyword, KeywordGroupBean> GROUP;
    private static final ModifiableField<Keyword, Map<SearchEngineType, SerpHistory>> SERP_HISTORIES;

    public Keyword(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Keywords made here start with an empty tag list and an empty history map, so getTags and
     * addRankCheck find a map or list to work on.
     */
    public Keyword(KeywordsList keywordsList, String query) {
        super(keywordsList);
        set(QUERY, query);
        set(TAGS, new ArrayList<>());
        set(SERP_HISTORIES, new HashMap<>());
    }

    public String getQuery() {
        return get(QUERY);
    }

    /**
     * Returns a copy and setTags stores a copy, so editing a returned list changes nothing until
     * it is passed back through setTags.
     */
    public List<String> getTags() {
        return new ArrayList<>(get(TAGS));
    }

    public void setTags(List<String> tags) {
        set(TAGS, new ArrayList<>(tags));
    }

    @Nullable
    public KeywordGroupBean getGroup() {
        return get(GROUP);
    }

    public void setGroup(@Nullable KeywordGroupBean group) {
        set(GROUP, group);
    }

    @Nullable
    public SerpHistory getSerpHistory(SearchEngineType engine) {
        return get(SERP_HISTORIES).get(engine);
    }

    /**
     * A second check on the same engine with the same date replaces the earlier one, since
     * SerpHistory keys its checks by date.
     */
    public void addRankCheck(SearchEngineType engine, Date date, int position, Map<Competitor, Integer> competitorPositions, double fluctuation) {
        get(SERP_HISTORIES).computeIfAbsent(engine, e -> new SerpHistory()).addRankCheck(date, position, competitorPositions, fluctuation);
    }

    @Override
    public int getInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, int topmostPosition, @Nullable ICompetitor competitor) {
        // Counts engines whose position lies from 1 to topmostPosition inclusive; a 0 (not found)
        // never counts. Example: 1 on Google and 12 on Bing with a limit of 10 give 1.
        return sum(compareAgainst, engines, competitor, position -> position >= 1 && position <= topmostPosition ? 1 : 0);
    }

    @Override
    public int getNonInTop(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, @Nullable ICompetitor competitor, int topmostPosition) {
        // The complement of getInTop among engines that have the chosen check: 0 and anything past
        // the limit. Its parameter order puts the competitor before the limit.
        return sum(compareAgainst, engines, competitor, position -> position < 1 || position > topmostPosition ? 1 : 0);
    }

    @Override
    public int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines) {
        // A null competitor makes SerpHistory return the site's own position.
        return sum(compareAgainst, engines, null, Keyword::getPositionScore);
    }

    @Override
    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, ICompetitor competitor) {
        return sum(compareAgainst, engines, competitor, Keyword::getPositionScore);
    }

    /**
     * Single-engine overloads that wrap the engine in a one-element list.
     */
    public int getVisibilityScore(ICompareAgainst compareAgainst, SearchEngineType engine) {
        return getVisibilityScore(compareAgainst, List.of(engine));
    }

    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, SearchEngineType engine, Competitor competitor) {
        return getVisibilityScoreComp(compareAgainst, List.of(engine), competitor);
    }

    /*
     * Adds up the rule's value of the position at the chosen check on each engine that has that check.
     */
    private int sum(ICompareAgainst compareAgainst, Iterable<SearchEngineType> engines, @Nullable ICompetitor competitor, IntUnaryOperator rule) {
        int sum = 0;
        for (SearchEngineType engine : engines) {
            SerpHistory serpHistory = getSerpHistory(engine);
            // A missing history and a missing check both give null and are skipped, while a
            // found-nothing position of 0 still reaches the rule.
            Integer position = serpHistory == null ? null : serpHistory.getPosition(compareAgainst, competitor);
            if (position != null) {
                sum += rule.applyAsInt(position);
            }
        }
        return sum;
    }

    private static int getPositionScore(int position) {
        // Position 1 scores 30 and position 30 scores 1; 0 and anything past 30 score 0. Example:
        // position 12 gives 31 - 12 = 19.
        return position >= 1 && position <= 30 ? 31 - position : 0;
    }

    static {
        QUERY = new StringValueField<>("query", Keyword.class);
        TAGS = new ModifiableField<>("tags", null);
        GROUP = new ModifiableField<>("group", Keyword.class, KeywordGroupBean.class);
        SERP_HISTORIES = new ModifiableField<>("serpHistories", null);
    }
}
