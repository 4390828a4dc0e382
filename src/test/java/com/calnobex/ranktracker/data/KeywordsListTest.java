/*
 * Checks the keywords list's lookups and ranking summaries against one fixed set of rank checks.
 * Before each test a fresh project gets one competitor and three keywords: Red Shoes checked on
 * Google at two dates and on Bing at the later one, boots checked once on Google at position 0,
 * and sandals never checked. CURRENT reads each engine's latest date and PREVIOUS_MEASUREMENT the
 * one before it, so the expected numbers come from tracing those checks through Keyword's position
 * rules.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.api.ICompareAgainst;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.calnobex.commons.searchengine.api.SearchEngineList.BING;
import static com.calnobex.commons.searchengine.api.SearchEngineList.GOOGLE;
import static com.calnobex.commons.searchengine.api.SearchEngineList.YAHOO;
import static com.calnobex.ranktracker.data.util.CompareAgainst.PREVIOUS_MEASUREMENT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KeywordsListTest {

    private static final ICompareAgainst CURRENT = ICompareAgainst.CURRENT_MEASUREMENT;
    private static final List<SearchEngineType> ENGINES = List.of(GOOGLE, BING);
    private static final Date FIRST = new Date(1000);
    private static final Date SECOND = new Date(2000);

    private RankTrackerProject project;
    private KeywordsList keywords;
    private Competitor competitor;
    private Keyword shoes;
    private Keyword boots;
    private Keyword sandals;

    @BeforeEach
    void checkThreeKeywords() {
        project = new RankTrackerProject();
        keywords = project.getKeywords().getKeywordsList();
        competitor = new Competitor(project.getCompetitorsList(), new UnicodeURL("https://rival.com/"));
        project.getCompetitorsList().add(competitor);
        shoes = keywords.addKeyword("Red Shoes");
        boots = keywords.addKeyword("boots");
        sandals = keywords.addKeyword("sandals");
        // Google has two dates for shoes but Bing only one, so PREVIOUS_MEASUREMENT finds a check
        // only on Google.
        shoes.addRankCheck(GOOGLE, FIRST, 5, Map.of(competitor, 2), 2.0);
        // The competitor is absent from this check, so it reads as position 0 here.
        shoes.addRankCheck(GOOGLE, SECOND, 1, Map.of(), 4.0);
        shoes.addRankCheck(BING, SECOND, 12, Map.of(competitor, 3), 1.0);
        // Position 0 means not found: it scores nothing and counts as not in top, yet it still
        // makes the check exist.
        boots.addRankCheck(GOOGLE, SECOND, 0, Map.of(competitor, 11), 7.0);
    }

    @Test
    void keywordsAreFoundByIdAndByQueryInAnyCase() {
        assertSame(shoes, keywords.getById(shoes.getId()));
        assertSame(shoes, keywords.getByIdOptional(shoes.getId()).orElseThrow());
        assertSame(shoes, keywords.getByQuery("RED shoes"));
        assertSame(shoes, keywords.getByQueryOptional("red SHOES").orElseThrow());
        assertTrue(keywords.contains("Boots"));
        assertNull(keywords.getById(-1));
        assertTrue(keywords.getByIdOptional(-1).isEmpty());
        assertNull(keywords.getByQuery("clogs"));
        assertTrue(keywords.getByQueryOptional("clogs").isEmpty());
        assertFalse(keywords.contains("clogs"));
        // Adding a query that differs only in letter case is expected to fail with an
        // AssertionError.
        assertThrows(AssertionError.class, () -> keywords.addKeyword("BOOTS"));
    }

    @Test
    void inTopAndNotInTopCountEnginesAtTheChosenCheck() {
        // At SECOND the site is 1 on Google and 12 on Bing for shoes and 0 on Google for boots, so
        // with a limit of 10 one is in and two are out; sandals adds nothing.
        assertEquals(1, KeywordsList.getInTop(CURRENT, keywords, ENGINES, null, 10));
        assertEquals(2, KeywordsList.getNonInTop(CURRENT, keywords, ENGINES, null, 10));
        // For the competitor the same checks give 0, 3 and 11: one in, two out.
        assertEquals(1, KeywordsList.getInTop(CURRENT, keywords, ENGINES, competitor, 10));
        assertEquals(2, KeywordsList.getNonInTop(CURRENT, keywords, ENGINES, competitor, 10));
        // At FIRST only shoes on Google has a check, 5 for the site and 2 for the competitor, so
        // each counts once in top and nothing is out.
        assertEquals(1, KeywordsList.getInTop(PREVIOUS_MEASUREMENT, keywords, ENGINES, null, 10));
        assertEquals(0, KeywordsList.getNonInTop(PREVIOUS_MEASUREMENT, keywords, ENGINES, null, 10));
        assertEquals(1, KeywordsList.getInTop(PREVIOUS_MEASUREMENT, keywords, ENGINES, competitor, 2));
    }

    @Test
    void visibilityScoreAddsThePositionScores() {
        // Shoes scores 31 - 1 = 30 on Google and 31 - 12 = 19 on Bing; boots at 0 scores nothing.
        assertEquals(30 + 19, keywords.getVisibilityScore(CURRENT, ENGINES));
        // The overloads without a compare choice are expected to score the current check.
        assertEquals(30 + 19, keywords.getVisibilityScore(ENGINES));
        assertEquals(30, keywords.getVisibilityScore(CURRENT, GOOGLE));
        assertEquals(30, keywords.getVisibilityScore(GOOGLE));
        // At FIRST shoes is 5 on Google: 31 - 5 = 26.
        assertEquals(26, keywords.getVisibilityScore(PREVIOUS_MEASUREMENT, GOOGLE));
        // Competitor: 0 for shoes on Google, 31 - 3 = 28 on Bing, 31 - 11 = 20 for boots on
        // Google.
        assertEquals(28 + 20, keywords.getVisibilityScoreComp(CURRENT, ENGINES, competitor));
        assertEquals(20, keywords.getVisibilityScoreComp(CURRENT, GOOGLE, competitor));
    }

    @Test
    void rankingRules() {
        // Sandals has no history, so it is neither in nor out of the top.
        assertEquals(0, sandals.getInTop(CURRENT, ENGINES, 100, null) + sandals.getNonInTop(CURRENT, ENGINES, null, 100));
        assertEquals(0, boots.getInTop(CURRENT, ENGINES, 100, null));
        assertEquals(0, boots.getVisibilityScore(CURRENT, ENGINES));
        // Boots has only one Google check, so there is no previous one to count either way.
        assertEquals(0, boots.getInTop(PREVIOUS_MEASUREMENT, ENGINES, 100, competitor) + boots.getNonInTop(PREVIOUS_MEASUREMENT, ENGINES, competitor, 100));
        // Shoes' FIRST position 5 counts with a limit of exactly 5, since the limit is inclusive.
        assertEquals(1, shoes.getInTop(PREVIOUS_MEASUREMENT, ENGINES, 5, null));
        // Position 30 is the last that scores, giving 1 point; the competitor's 31 is past it and
        // scores 0.
        sandals.addRankCheck(YAHOO, SECOND, 30, Map.of(competitor, 31), 0.0);
        assertEquals(1, sandals.getVisibilityScore(CURRENT, YAHOO));
        assertEquals(0, sandals.getVisibilityScoreComp(CURRENT, YAHOO, competitor));
    }

    @Test
    void keywordGroupIsFoundByNameInAnyCase() {
        KeywordGroupBean footwear = new KeywordGroupBean(keywords, "Footwear");
        boots.setGroup(footwear);
        assertSame(footwear, keywords.getKeywordGroup("FOOTWEAR"));
        assertNull(keywords.getKeywordGroup("hats"));
    }

    @Test
    void tagsAreCountedReplacedAndDeletedOnEveryKeyword() {
        shoes.setTags(List.of("sale", "summer"));
        boots.setTags(List.of("summer"));
        // Replacing and deleting a tag that no keyword has must leave every keyword's tags
        // untouched.
        project.replaceTagCascade("absent", "other");
        project.deleteTagCascade("absent");
        assertEquals(2, project.getTagUsage("summer"));
        project.replaceTagCascade("summer", "winter");
        // The replacement keeps the tag's place in each list.
        assertEquals(List.of("sale", "winter"), shoes.getTags());
        assertEquals(List.of("winter"), boots.getTags());
        project.deleteTagCascade("sale");
        assertEquals(List.of("winter"), shoes.getTags());
        assertEquals(0, project.getTagUsage("summer"));
        // A keyword whose tags were never set keeps an empty list.
        assertEquals(List.of(), sandals.getTags());
    }

    @Test
    void fluctuationIsTheRoundedAverageOfEachCheckDate() {
        // On Google, FIRST has only shoes' 2.0, and SECOND averages shoes' 4.0 and boots' 7.0 to
        // 5.5, rounded to 6.0; Bing's 1.0 stays out.
        assertEquals(new TreeMap<>(Map.of(FIRST, 2.0, SECOND, 6.0)), keywords.getKeywordsFluctuationHistory(GOOGLE));
        // The current fluctuation is the value at the latest date.
        assertEquals(6.0, keywords.getKeywordsFluctuation(GOOGLE));
        // An engine with no checks gives -1.0.
        assertEquals(-1.0, keywords.getKeywordsFluctuation(YAHOO));
    }
}
