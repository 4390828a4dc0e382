/*
 * Checks a RankTrackerProject's defaults, derived values and workspace setup and, above all, what
 * survives saving it to a database file in a temporary folder and opening it again. The reopen
 * helper does that round trip, and the field helper reads private static field descriptors by
 * reflection so tests can clear or fill fields the public getters and setters do not reach.
 * Several tests imitate an older save by nulling parts and putting values in legacy fields, then
 * expect opening to rebuild each part, move the legacy values to their current places and clear
 * the legacy fields.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.util.KeywordDataGroupPredefinedSettingsFactory;

import java.awt.Color;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity.HIGH;
import static com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity.LOW;
import static com.calnobex.commons.application.modules.io.collectors.CompetitionType.GOOGLE_ADS;
import static com.calnobex.commons.application.modules.io.collectors.CompetitionType.SEARCH_RESULTS;
import static com.calnobex.commons.searchengine.api.SearchEngineList.BING;
import static com.calnobex.commons.searchengine.api.SearchEngineList.GOOGLE;
import static com.calnobex.commons.searchengine.api.SearchEngineList.MAJOR;
import static com.calnobex.commons.searchengine.api.data.CompetitionQueryType.DEFAULT;
import static com.calnobex.commons.searchengine.api.data.CompetitionQueryType.EXACT;
import static com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType.ORGANIC_SEARCH;
import static com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType.AUTOCOMPLETE;
import static com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType.RELATED_SEARCHES;
import static com.calnobex.ranktracker.data.util.CompareAgainst.CURRENT_MEASUREMENT;
import static com.calnobex.ranktracker.data.util.CompareAgainst.PREVIOUS_MEASUREMENT;
import static com.calnobex.ranktracker.data.util.KeywordDataGroup.RANKINGS;
import static com.calnobex.ranktracker.data.util.KeywordDataGroup.TRAFFIC;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RankTrackerProjectTest {

    /**
     * An engine treated as custom: TRAFFIC leaves it out of its predefined list, while RANKINGS
     * keeps it.
     */
    private static final SearchEngineType CUSTOM = new SearchEngineType("local", true);

    /**
     * JUnit gives each test its own temporary folder, so every test writes its database file apart
     * from the others.
     */
    @TempDir
    Path dir;

    @Test
    void newProjectHoldsEveryPartWithItsDefaults() throws Exception {
        RankTrackerProject project = new RankTrackerProject();
        assertEveryPart(project);
        assertEquals(MAJOR, project.getUseSearchEngineList().getList());
        assertEquals(GOOGLE, project.getPopularityAnalyzerType());
        assertEquals(ColorUtil.PREDEFINED_COLORS[0], project.getProjectColor());
        assertEquals(GOOGLE_ADS, project.getCompetitionType());
        assertEquals(DEFAULT, project.getCompetitionQueryType());
        // Reports compare against the previous measurement unless set otherwise.
        assertEquals(PREVIOUS_MEASUREMENT, project.getReportCompareAgainst());
        assertEquals(LOW, project.getLexicalSimilarity());
        assertEquals(0.6, project.getKeywordHeight());
        assertTrue(project.isShowSearchEngineUpdateEvents());
        // A new project starts with the add-keyword button flag off, unlike an upgraded one below.
        assertFalse(project.isAddKeywordButtonPressed());
    }

    @Test
    void projectUrlSetsTheShortName() {
        RankTrackerProject project = new RankTrackerProject();
        project.setProjectUrl(new UnicodeURL("https://www.example.com:8080/shop?q=1"));
        assertEquals("example.com", project.getShortName());
        // A punycode host is expected back in Unicode, both in the URL and in the short name.
        project.setProjectUrl(new UnicodeURL("http://www.xn--e1afmkfd.xn--p1ai/page"));
        assertEquals("http://www.пример.рф/page", project.getProjectUrl().toUnicodeString());
        assertEquals("пример.рф", project.getShortName());
        // A short name set explicitly after the URL is kept.
        project.setShortName("mine");
        assertEquals("mine", project.getShortName());
    }

    @Test
    void workspacesAreMadeByTheCallersCreatorForTheRecordThatAsks() {
        RankTrackerProject project = new RankTrackerProject();
        Keywords keywords = project.getKeywords();
        List<Record> owners = new ArrayList<>();
        List<Workspace> made = new ArrayList<>();
        // The creator records which record asked and returns the workspace it made, so the test
        // can check both the owner passed in and that each setter stores exactly that workspace.
        WorkspaceCreator creator = owner -> {
            owners.add(owner);
            made.add(new Workspace(owner, "", "view", true, true));
            return made.get(made.size() - 1);
        };
        keywords.setKeywordListWorkspace(creator);
        project.setSuggestersWorkspace(RELATED_SEARCHES, creator);
        project.setSuggestersWorkspace(AUTOCOMPLETE, creator);
        project.setCompetitorSuggesterWorkspace(ORGANIC_SEARCH, creator);
        project.setTopPagesWorkspace(creator);
        // The keyword list workspace is made for the Keywords record; the suggester and top pages
        // workspaces are made for the project.
        assertEquals(List.of(keywords, project, project, project, project), owners);
        assertEquals(made, List.of(keywords.getKeywordListWorkspace(), project.getSuggestersWorkspace(RELATED_SEARCHES),
                project.getSuggestersWorkspace(AUTOCOMPLETE), project.getCompetitorSuggesterWorkspace(ORGANIC_SEARCH), project.getTopPagesWorkspace()));
        Workspaces workspaces = new Workspaces(keywords, WorkspacesList::new);
        keywords.setWorkspaces(workspaces);
        assertSame(workspaces, keywords.getWorkspaces());
    }

    @Test
    void dataGroupsGetThePredefinedSettingsOnlyWhereTheyHaveNone() {
        RankTrackerProject project = new RankTrackerProject();
        // TRAFFIC already has a setting, so initialisation must leave it as BING and fill only
        // RANKINGS, which has none.
        project.getDataGroupSettingsMap().put(TRAFFIC, List.of(BING));
        project.initDataGroupSettings(new KeywordDataGroupPredefinedSettingsFactory(List.of(GOOGLE, CUSTOM)));
        assertEquals(List.of(GOOGLE, CUSTOM), project.getDataGroupSettingsMap().get(RANKINGS));
        assertEquals(List.of(BING), project.getDataGroupSettingsMap().get(TRAFFIC));
    }

    @Test
    void savedProjectOpensWithItsValues() throws Exception {
        RankTrackerProject project = newProject();
        Competitor competitor = new Competitor(project.getCompetitorsList(), new UnicodeURL("https://rival.com/"));
        project.getCompetitorsList().add(competitor);
        Keyword shoes = project.getKeywords().getKeywordsList().addKeyword("Red Shoes");
        // The competitor is at position 1 in the only check, which the in-top count after
        // reopening relies on.
        shoes.addRankCheck(GOOGLE, new Date(1000), 3, Map.of(competitor, 1), 2.0);
        Date checked = new Date(5000);
        // Each setter gets a non-default value so the reopened project cannot pass by falling back
        // to its defaults.
        project.setPopularityAnalyzerType(BING);
        project.setLexicalSimilarity(HIGH);
        project.setCompetitionQueryType(EXACT);
        project.setCompetitionType(SEARCH_RESULTS);
        project.setProjectColor(Color.BLACK);
        project.setKeywordHeight(1.5);
        project.setReportCompareAgainst(CURRENT_MEASUREMENT);
        project.setAddKeywordButtonPressed(true);
        project.setLastSiteSessionsCheckDate(checked);
        project.setLastTrafficSourceSessionsCheckDate(checked);
        project.getKeywords().getKeywordTrackingSettings().setWwwAndNotWwwTheSame(true);
        project.getKeywords().getKeywordTrackingSettings().getKeywordsSearchLimits().setPositionsLimit(50);

        RankTrackerProject opened = reopen(project);
        assertEquals("https://www.example.com/", opened.getProjectUrl().toUnicodeString());
        assertEquals("example.com", opened.getShortName());
        // isIgnoreWWW and getSearchLimit are expected to give back the tracking settings' www flag
        // and positions limit set above.
        assertEquals(List.of(BING, HIGH, EXACT, SEARCH_RESULTS, Color.BLACK, 1.5, CURRENT_MEASUREMENT, true, checked, checked, true, 50),
                List.of(opened.getPopularityAnalyzerType(), opened.getLexicalSimilarity(), opened.getCompetitionQueryType(), opened.getCompetitionType(),
                        opened.getProjectColor(), opened.getKeywordHeight(), opened.getReportCompareAgainst(), opened.isAddKeywordButtonPressed(),
                        opened.getLastSiteSessionsCheckDate(), opened.getLastTrafficSourceSessionsDate(), opened.isIgnoreWWW(), opened.getSearchLimit()));
        KeywordsList keywords = opened.getKeywords().getKeywordsList();
        // The keyword keeps its id across the save, and lookup by query in another letter case
        // still finds the same object.
        assertEquals("Red Shoes", keywords.getById(shoes.getId()).getQuery());
        assertSame(keywords.getById(shoes.getId()), keywords.getByQuery("red shoes"));
        Competitor openedCompetitor = opened.getCompetitorsList().getList().get(0);
        // The reopened competitor must still match the key in the reopened rank check; otherwise
        // its position reads as 0 and the count would be 0.
        assertEquals(1, KeywordsList.getInTop(CURRENT_MEASUREMENT, keywords, List.of(GOOGLE), openedCompetitor, 1));
        // RANKINGS was never set before saving, yet the opened project is expected to hold the
        // major engine list for it.
        assertEquals(MAJOR, opened.getDataGroupSettingsMap().get(RANKINGS));
    }

    @Test
    void olderProjectOpensWithEveryPartAndItsLegacyValuesMoved() throws Exception {
        RankTrackerProject project = newProject();
        // These parts are nulled as an older save would lack them; opening must recreate each one.
        for (String part : List.of("GUI_SETTINGS", "REPORT_PROJECT_DATA", "POPULARITY_ANALYZER_TYPE", "KEYWORD_COLLECTOR_SETTINGS", "PROPERTY_PROJECT_COLOR",
                "PROPERTY_SHORT_NAME", "COMPETITION_QUERY_TYPE", "TOTAL_SITE_SESSIONS", "COMPETITION_TYPE", "REPORT_COMPARE_AGAINST_FIELD",
                "REGIONAL_SEARCH_ENGINE_LIST", "DOMAIN_SEARCH_ENGINE_FACTORS", "DOMAIN_POPULARITY_HISTORY_MAP", "GA_SOCIAL_VISITS_MAP",
                "COMPETITORS_VISIBILITY_SET", "ALTERNATE_URLS", "TRAFFIC_SOURCE_SESSIONS_MAP", "DATA_GROUP_SETTINGS_MAP", "PAGE_SESSIONS_MAP",
                "LEXICAL_SIMILARITY", "KEYWORD_RESEARCH_SETTINGS", "COMPETITOR_RESEARCH_SETTINGS", "KEYWORD_LIST_SETTINGS", "ADD_KEYWORD_BUTTON_PRESSED")) {
            project.set(field(RankTrackerProject.class, part), null);
        }
        // Page visits kept under the legacy field are expected to move into the page sessions map,
        // keyed by URL.
        PageVisitsList pageVisits = new PageVisitsList(project);
        pageVisits.add(new PageVisits("https://example.com/a", 7, 0.5));
        pageVisits.add(new PageVisits("https://example.com/b", 3, 0.25));
        project.set(field(RankTrackerProject.class, "LEGACY_PAGE_VISITS"), pageVisits);
        // With showCompetitors on, every competitor is expected to open visible.
        project.setShowCompetitors(true);
        project.getCompetitorsList().add(new Competitor(project.getCompetitorsList(), new UnicodeURL("https://one.com/")));
        project.getCompetitorsList().add(new Competitor(project.getCompetitorsList(), new UnicodeURL("https://two.com/")));
        // Legacy values are filled in so the test can check that opening clears them.
        project.set(RankTrackerProject.PROPERTY_LANDING_PAGES_COLOR, Color.RED);
        project.set(field(RankTrackerProject.class, "LEGACY_STRING"), "legacy");
        project.set(field(RankTrackerProject.class, "LEGACY_BINARY_FILE"), new byte[]{1, 2});
        // Clearing the list and adding these two leaves GOOGLE and CUSTOM as the engines in use,
        // which the checks after opening expect in the regional list and, without CUSTOM, in
        // TRAFFIC's setting.
        project.getUseSearchEngineList().getList().clear();
        project.getUseSearchEngineList().addAll(List.of(GOOGLE, CUSTOM));
        // Workspaces made with a filter, which an older project is expected to open with the
        // filter emptied.
        WorkspaceCreator filtered = owner -> {
            Workspace workspace = new Workspace(owner, "", "view", true, true);
            workspace.getFilter().add("position < 10");
            return workspace;
        };
        project.setSuggestersWorkspace(RELATED_SEARCHES, filtered);
        project.setCompetitorSuggesterWorkspace(ORGANIC_SEARCH, filtered);
        project.setTopPagesWorkspace(filtered);

        RankTrackerProject opened = reopen(project);
        assertEveryPart(opened);
        PageVisits sessions = opened.getPageSessionsMap().get("https://example.com/b");
        assertEquals(List.of(3, 0.25), List.of(sessions.getVisitNumber(), sessions.getBounceRate()));
        // Both legacy entries arrive, one per URL.
        assertEquals(2, opened.getPageSessionsMap().getMap().size());
        RecordBeanField<?, Boolean> visible = field(Competitor.class, "VISIBLE");
        // VISIBLE is read through its private field since Competitor has no getter for it.
        assertTrue(opened.getCompetitorsList().stream().allMatch(competitor -> competitor.get(visible)));
        for (String legacy : List.of("LEGACY_PAGE_VISITS", "PROPERTY_LANDING_PAGES_COLOR", "LEGACY_STRING", "LEGACY_BINARY_FILE")) {
            assertNull(opened.get(field(RankTrackerProject.class, legacy)), legacy);
        }
        // The nulled short name is expected to be derived again from the project URL.
        assertEquals("example.com", opened.getShortName());
        assertTrue(opened.getRegionalSearchEngineList().contains(CUSTOM));
        // TRAFFIC hides custom engines, so its rebuilt setting keeps only GOOGLE.
        assertEquals(List.of(GOOGLE), opened.getDataGroupSettingsMap().get(TRAFFIC));
        assertTrue(opened.getSuggestersWorkspace(RELATED_SEARCHES).getFilter().isEmpty());
        assertTrue(opened.getCompetitorSuggesterWorkspace(ORGANIC_SEARCH).getFilter().isEmpty());
        assertTrue(opened.getTopPagesWorkspace().getFilter().isEmpty());
        // The keywords' compare choice is expected to match the report's after opening an older
        // save.
        assertEquals(opened.getKeywords().getCompareAgainst(), opened.getReportCompareAgainst());
        // With the flag missing from the save, the project is expected to open with it on.
        assertTrue(opened.isAddKeywordButtonPressed());
    }

    @Test
    void projectSavedWithoutEnginesOpensUsingTheMajorOnes() throws Exception {
        RankTrackerProject project = newProject();
        // A project saved with no engines in use is expected to open with the major list.
        project.getUseSearchEngineList().getList().clear();
        assertEquals(MAJOR, reopen(project).getUseSearchEngineList().getList());
    }

    @Test
    void keywordsFromAnOlderSaveMoveTheirWorkspacesList() throws Exception {
        RankTrackerProject project = newProject();
        Keywords keywords = project.getKeywords();
        // A WorkspacesList built under the current workspaces is placed in the legacy keywords
        // field; after opening, the workspaces must refer to a list with its id and the legacy
        // field must be null.
        WorkspacesList legacyList = new WorkspacesList(keywords.getWorkspaces());
        keywords.set(field(Keywords.class, "workspacesListField"), legacyList);
        // Each nulled part must be recreated on opening, and the missing compare choice must
        // default to the previous measurement.
        for (String part : List.of("keywordHistoryListField", "keywordListWorkspaceField", "searchEnginePageTrafficMapField", "COMPARE_AGAINST_FIELD")) {
            keywords.set(field(Keywords.class, part), null);
        }

        Keywords opened = reopen(project).getKeywords();
        // The saved and reopened lists are compared by id.
        assertEquals(legacyList.getId(), opened.getWorkspaces().<WorkspacesList>get(field(Workspaces.class, "LIST")).getId());
        assertNull(opened.get(field(Keywords.class, "workspacesListField")));
        assertEquals(PREVIOUS_MEASUREMENT, opened.getCompareAgainst());
        Stream.of(opened.getKeywordHistoryList(), opened.getKeywordListWorkspace(), opened.getSearchEnginePageTrafficMap()).forEach(Assertions::assertNotNull);
    }

    /**
     * Every saved project gets the same URL, which the reopened assertions expect, including the
     * short name example.com.
     */
    private static RankTrackerProject newProject() {
        RankTrackerProject project = new RankTrackerProject();
        project.setProjectUrl(new UnicodeURL("https://www.example.com/"));
        return project;
    }

    /**
     * Saves to a fixed file name in the test's temporary folder and opens it back.
     */
    private RankTrackerProject reopen(RankTrackerProject project) throws Exception {
        Database database = new Database(dir.resolve("project.db").toFile());
        database.save(project);
        return database.open();
    }

    /**
     * Fails on the first part that is null; the GUI settings and keyword research workspaces have
     * no getter, so they are read by reflection.
     */
    private static void assertEveryPart(RankTrackerProject project) throws Exception {
        Stream.of(project.getKeywords(), project.getCompetitorsList(), project.getRegionalSearchEngineList(), project.getTotalSiteSessions(),
                project.getPageSessionsMap(), project.getDomainSearchEngineFactorList(), project.getDomainPopularityHistoryMap(),
                project.getGaSocialVisitsMap(), project.getDataGroupSettingsMap(), project.getAlternateUrls(), project.getTrafficSourceSessionsMap(),
                project.getKeywordResearchSettings(), project.getCompetitorResearchSettings(), project.getCompetitorResearchWorkspaces(),
                project.getKeywordListSettings(), project.getReportProjectData(), project.getProjectKeywordCollectorSettings(),
                project.get(field(RankTrackerProject.class, "GUI_SETTINGS")), project.get(field(RankTrackerProject.class, "KEYWORD_RESEARCH_WORKSPACES")))
                .forEach(Assertions::assertNotNull);
    }

    /**
     * Reads the static field's value, hence the null argument to get, and casts it unchecked, so a
     * wrong V only fails where the value is used.
     */
    @SuppressWarnings("unchecked")
    private static <V> RecordBeanField<?, V> field(Class<?> type, String name) throws ReflectiveOperationException {
        // setAccessible lets it read private descriptors such as Competitor.VISIBLE.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (RecordBeanField<?, V>) field.get(null);
    }
}
