package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.data.DataGroupSettingsMap;
import com.calnobex.commons.application.data.UnicodeURLList;
import com.calnobex.commons.application.data.WebProject;
import com.calnobex.commons.application.modules.categorize.carrot.LexicalSimilarity;
import com.calnobex.commons.application.modules.factors.data.CommonDomainStrengthSettings;
import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMap;
import com.calnobex.commons.application.modules.io.searchengine.data.GASocialVisitsMapModifiableField;
import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.application.modules.io.searchengine.data.ProjectKeywordCollectorsSettings;
import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineFactorList;
import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.CompetitionQueryTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.CompetitionTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.KeywordCollectorTypeValueField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.PopularityHistoryMapField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.RegionSearchEngineListField;
import com.calnobex.commons.application.modules.io.searchengine.data.fields.SearchEngineTypeValueField;
import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.application.modules.report.data.fields.ReportProjectDataField;
import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.ColorValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.DoubleValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.gui.util.ColorUtil;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.commons.searchengine.api.data.CompetitionQueryType;
import com.calnobex.commons.storage.bean.commons.field.BinaryFileValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.storage.bean.competitorresearch.CompetitorResearchSettingsBean;
import com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;
import com.calnobex.commons.util.StringURLUtil;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.fields.CompareAgainstValueField;
import com.calnobex.ranktracker.data.fields.KeywordsField;
import com.calnobex.ranktracker.data.fields.LexicalSimilarityValueField;
import com.calnobex.ranktracker.data.util.CompareAgainst;
import com.calnobex.ranktracker.data.util.KeywordDataGroup;
import com.calnobex.ranktracker.data.util.KeywordDataGroupPredefinedSettingsFactory;

import java.awt.Color;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RankTrackerProject extends WebProject {
	private static final String[] STRINGS;

	static {
		// Decodes the field keys from two packed strings of length-prefixed parts
		String[] strings = new String[36];
		int count = 0;
		String encoded = "\u9f0a\u5b37\u7339\u6919\u965a\u7170\u73e3\u87e4\u72ff\u80a6\u4fe4\u7998\u0005\u7685\u87bd\u5ba6\u65ea\u507e\u0005\u872c\u79a7\u93f4\u61bd\u78b0\u0008\u5d64\u9861\u66f8\u8278\u520b\u81ac\u61c8\u4e38\u0007\u8f72\u8d8a\u91e9\u9bf5\u945d\u8b0a\u6e09\u0008\u8435\u5260\u6521\u5289\u902c\u7288\u7544\u7e9c\u0007\u5db6\u7d0a\u9ede\u74b5\u9bb2\u5173\u5aa4\u0008\u84a4\u5ca9\u6bbc\u72d5\u88c1\u5dff\u6203\u96a7\u0007\u8d6c\u5b8c\u57a8\u9005\u7dcf\u87bc\u4fdc\u0009\u8ef5\u9ced\u68fb\u78ce\u51b1\u8eaa\u832f\u641d\u88b0\u0006\u90f1\u9f25\u783b\u6090\u7b5f\u73bb\u0007\u9940\u5862\u694c\u8bc4\u6644\u6492\u4e1d\u0006\u76a5\u72d0\u9be6\u931d\u510b\u5e09\u0005\u97c1\u7a20\u5d6f\u6766\u876d\u0005\u5300\u752e\u997f\u888d\u8895\u0006\u7baf\u9cb5\u653d\u9e6d\u96c7\u9ec3\u0005\u9ac8\u6c11\u52db\u6582\u6793\u0005\u52bc\u6d52\u7b14\u4e37\u8085";
		int encodedLength = encoded.length();
		char partLength = 12;
		int position = -1;
		boolean lastPart = false;

		while (true) {
			++position;
			char[] chars = encoded.substring(position, position + partLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
					case 0:
						key = 104;
						break;
					case 1:
						key = 28;
						break;
					case 2:
						key = 109;
						break;
					case 3:
						key = 113;
						break;
					case 4:
						key = 73;
						break;
					case 5:
						key = 12;
						break;
					default:
						key = 120;
				}

				chars[index] = (char) (chars[index] ^ key);
			}

			strings[count++] = new String(chars).intern();
			if ((position += partLength) < encodedLength) {
				partLength = encoded.charAt(position);
				continue;
			}

			if (lastPart) {
				break;
			}

			encoded = "\u9c51\u647f\u7b20\u6d48\u9b28\u8cdd\u71ec\u902d\u5aa7\u5b1f\u7106\u5e12\u6338\u7455\u5086\u9b39\u0005\u68c6\u781a\u8fd6\u7cf4\u570b\u0007\u6b71\u899c\u8f5d\u6ec9\u7341\u809e\u7311\u0009\u6f5f\u666f\u572e\u9948\u5919\u5b46\u72f8\u7e23\u6a35\u0008\u6e42\u67e9\u63cd\u636c\u7c02\u57b7\u7c43\u8e48\u0007\u5f8e\u70c1\u7fc4\u85eb\u54c4\u50b1\u906b\u0005\u59e0\u5871\u5c69\u6b1e\u6a7a\u0009\u735c\u54ba\u96d6\u5a0c\u8350\u538c\u6c9b\u834a\u6e3d\u0009\u9998\u8918\u6143\u5d6a\u8db2\u70e4\u61c6\u9af2\u5327\u0008\u81cc\u7c57\u8811\u9a32\u96dc\u5b4e\u88a2\u4ed5\u0005\u6ce8\u6056\u51b0\u64e4\u72dc\u0007\u8ef9\u4f25\u9d63\u5f3b\u88e5\u90ad\u5487\u0006\u850f\u91b8\u58bf\u760e\u827d\u76ae\u0009\u65b9\u79fb\u516a\u5877\u66d4\u6d3a\u6152\u9280\u8665\u0008\u706b\u68b4\u7041\u6297\u5deb\u66ec\u933b\u88cf\u0008\u7610\u7192\u5557\u8990\u8450\u8aa2\u9704\u7c28\u0007\u6bbf\u9497\u7c46\u6efb\u7032\u6c59\u5305\u0005\u6fb3\u9c60\u6c4a\u5071\u7ee4";
			encodedLength = encoded.length();
			partLength = 16;
			position = -1;
			lastPart = true;
		}

		STRINGS = strings;
		PROPERTY_PROJECT_URL = new URLValueField(STRINGS[23], RankTrackerProject.class);
		PROPERTY_PROJECT_COLOR = new ColorValueField(STRINGS[0], RankTrackerProject.class);
		KEYWORDS = new KeywordsField(RankTrackerProject.class);
		GUI_SETTINGS = new ModifiableField(STRINGS[25], RankTrackerProject.class, RankTrackerGUISettings.class);
		KEYWORD_COLLECTOR_SETTINGS = new ModifiableField(STRINGS[16], RankTrackerProject.class, ProjectKeywordCollectorsSettings.class);
		LAST_SITE_SESSIONS_CHECK_DATE = new DateValueField(STRINGS[9], RankTrackerProject.class);
		LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE = new DateValueField(STRINGS[14], RankTrackerProject.class);
		SHOW_COMPETITORS = new BooleanValueField(STRINGS[3], RankTrackerProject.class);
		REPORT_PROJECT_DATA = new ReportProjectDataField(RankTrackerProject.class);
		POPULARITY_ANALYZER_TYPE = new SearchEngineTypeValueField(STRINGS[34], RankTrackerProject.class);
		PROPERTY_SHORT_NAME = new StringValueField(STRINGS[20], RankTrackerProject.class);
		COMPETITION_QUERY_TYPE = new CompetitionQueryTypeValueField(STRINGS[7], RankTrackerProject.class);
		TOTAL_SITE_SESSIONS = new ModifiableField(STRINGS[22], RankTrackerProject.class, SessionsList.class);
		COMPETITION_TYPE = new CompetitionTypeValueField(STRINGS[27], RankTrackerProject.class);
		REPORT_COMPARE_AGAINST_FIELD = new CompareAgainstValueField(RankTrackerProject.class);
		DOMAIN_SEARCH_ENGINE_FACTORS = new ModifiableField(STRINGS[13], RankTrackerProject.class, UseSearchEngineFactorList.class);
		DOMAIN_POPULARITY_HISTORY_MAP = new PopularityHistoryMapField(RankTrackerProject.class);
		ALTERNATE_URLS = new ModifiableField(STRINGS[31], RankTrackerProject.class, UnicodeURLList.class);
		SHOW_SEARCH_ENGINE_UPDATE_EVENTS = new BooleanValueField(STRINGS[18], RankTrackerProject.class, true);
		TRAFFIC_SOURCE_SESSIONS_MAP = new ModifiableField(STRINGS[35], RankTrackerProject.class, OrganicVisitsMap.class);
		DATA_GROUP_SETTINGS_MAP = new ModifiableField(STRINGS[10], RankTrackerProject.class, DataGroupSettingsMap.class);
		PAGE_SESSIONS_MAP = new ModifiableField(STRINGS[8], RankTrackerProject.class, PageSessionsMap.class);
		LEXICAL_SIMILARITY = new LexicalSimilarityValueField(RankTrackerProject.class);
		KEYWORD_RESEARCH_WORKSPACES = new ModifiableField(STRINGS[11], RankTrackerProject.class, KeywordResearchWorkspaces.class);
		KEYWORD_RESEARCH_SETTINGS = new ModifiableField(STRINGS[24], RankTrackerProject.class, KeywordResearchSettings.class);
		COMPETITOR_RESEARCH_WORKSPACES = new ModifiableField(STRINGS[26], RankTrackerProject.class, CompetitorResearchWorkspaces.class);
		KEYWORD_LIST_SETTINGS = new ModifiableField(STRINGS[17], RankTrackerProject.class, KeywordListSettings.class);
		COMPETITOR_RESEARCH_SETTINGS = new ModifiableField(STRINGS[29], RankTrackerProject.class, CompetitorResearchSettingsBean.class);
		TOP_PAGES_WORKSPACE = new ModifiableField(STRINGS[2], RankTrackerProject.class, Workspace.class);
		ADD_KEYWORD_BUTTON_PRESSED = new BooleanValueField(STRINGS[4], RankTrackerProject.class, null);
		KEYWORD_RESEARCH_WORKSPACES_MAP = new ModifiableField(STRINGS[30], RankTrackerProject.class, KeywordResearchWorkspacesMap.class);
		LEGACY_STRING = new StringValueField(STRINGS[33], RankTrackerProject.class);
		LEGACY_BINARY_FILE = new BinaryFileValueField(STRINGS[15], RankTrackerProject.class);
		REGIONAL_SEARCH_ENGINE_LIST = new RegionSearchEngineListField(RankTrackerProject.class);
		KEYWORD_HEIGHT = new DoubleValueField(STRINGS[1], RankTrackerProject.class, 0.6D);
		COMPETITORS_LIST = new ModifiableField(STRINGS[28], RankTrackerProject.class, CompetitorsList.class);
		LEGACY_PAGE_VISITS = new ModifiableField(STRINGS[21], RankTrackerProject.class, PageVisitsList.class);
		LEGACY_BOOLEAN = new BooleanValueField(STRINGS[5], RankTrackerProject.class);
		LEGACY_DOUBLE = new DoubleValueField(STRINGS[32], RankTrackerProject.class, 0.2D);
		COMPETITORS_VISIBILITY_SET = new BooleanValueField(STRINGS[12], RankTrackerProject.class);
		LEGACY_KEYWORD_COLLECTOR_TYPE = new KeywordCollectorTypeValueField(RankTrackerProject.class);
		GA_SOCIAL_VISITS_MAP = new GASocialVisitsMapModifiableField(RankTrackerProject.class);
		PROPERTY_LANDING_PAGES_COLOR = new ColorValueField(STRINGS[6], RankTrackerProject.class);
	}

	private static final URLValueField<RankTrackerProject> PROPERTY_PROJECT_URL;
	public static final ColorValueField<RankTrackerProject> PROPERTY_PROJECT_COLOR;
	private static final KeywordsField<RankTrackerProject> KEYWORDS;
	private static final ModifiableField<RankTrackerProject, RankTrackerGUISettings> GUI_SETTINGS;
	private static final ModifiableField<RankTrackerProject, ProjectKeywordCollectorsSettings> KEYWORD_COLLECTOR_SETTINGS;
	private static final DateValueField<RankTrackerProject> LAST_SITE_SESSIONS_CHECK_DATE;
	public static final DateValueField<RankTrackerProject> LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE;
	@Deprecated
	public static final ColorValueField<RankTrackerProject> PROPERTY_LANDING_PAGES_COLOR;
	private static final ReportProjectDataField<RankTrackerProject> REPORT_PROJECT_DATA;
	private static final SearchEngineTypeValueField<RankTrackerProject> POPULARITY_ANALYZER_TYPE;
	public static final StringValueField<RankTrackerProject> PROPERTY_SHORT_NAME;
	private static final CompetitionQueryTypeValueField<RankTrackerProject> COMPETITION_QUERY_TYPE;
	private static final ModifiableField<RankTrackerProject, SessionsList> TOTAL_SITE_SESSIONS;
	private static final CompetitionTypeValueField<RankTrackerProject> COMPETITION_TYPE;
	@Deprecated
	private static final BooleanValueField<RankTrackerProject> SHOW_COMPETITORS;
	public static final CompareAgainstValueField<RankTrackerProject> REPORT_COMPARE_AGAINST_FIELD;
	private static final ModifiableField<RankTrackerProject, UseSearchEngineFactorList> DOMAIN_SEARCH_ENGINE_FACTORS;
	private static final PopularityHistoryMapField<RankTrackerProject> DOMAIN_POPULARITY_HISTORY_MAP;
	private static final GASocialVisitsMapModifiableField<RankTrackerProject> GA_SOCIAL_VISITS_MAP;
	private static final ModifiableField<RankTrackerProject, UnicodeURLList> ALTERNATE_URLS;
	public static final BooleanValueField<RankTrackerProject> SHOW_SEARCH_ENGINE_UPDATE_EVENTS;
	public static final ModifiableField<RankTrackerProject, OrganicVisitsMap> TRAFFIC_SOURCE_SESSIONS_MAP;
	private final static ModifiableField<RankTrackerProject, DataGroupSettingsMap> DATA_GROUP_SETTINGS_MAP;
	private static final ModifiableField<RankTrackerProject, PageSessionsMap> PAGE_SESSIONS_MAP;
	private static final LexicalSimilarityValueField<RankTrackerProject> LEXICAL_SIMILARITY;
	private static final ModifiableField<RankTrackerProject, KeywordListSettings> KEYWORD_LIST_SETTINGS;
	private static final ModifiableField<RankTrackerProject, KeywordResearchSettings> KEYWORD_RESEARCH_SETTINGS;
	private static final ModifiableField<RankTrackerProject, CompetitorResearchWorkspaces> COMPETITOR_RESEARCH_WORKSPACES;
	private static final ModifiableField<RankTrackerProject, KeywordResearchWorkspaces> KEYWORD_RESEARCH_WORKSPACES;
	private static final ModifiableField<RankTrackerProject, CompetitorResearchSettingsBean> COMPETITOR_RESEARCH_SETTINGS;
	private static final ModifiableField<RankTrackerProject, Workspace> TOP_PAGES_WORKSPACE;
	@Deprecated
	private static final ModifiableField<RankTrackerProject, KeywordResearchWorkspacesMap> KEYWORD_RESEARCH_WORKSPACES_MAP;
	private static final BooleanValueField<RankTrackerProject> ADD_KEYWORD_BUTTON_PRESSED;
	@Deprecated
	private static final StringValueField<RankTrackerProject> LEGACY_STRING;
	@Deprecated
	private static final BinaryFileValueField<RankTrackerProject> LEGACY_BINARY_FILE;
	private static final RegionSearchEngineListField<RankTrackerProject> REGIONAL_SEARCH_ENGINE_LIST;
	private static final DoubleValueField<RankTrackerProject> KEYWORD_HEIGHT;
	@Deprecated
	private static final TypeValueField<RankTrackerProject, KeywordCollectorType> LEGACY_KEYWORD_COLLECTOR_TYPE;
	private static final ModifiableField<RankTrackerProject, CompetitorsList> COMPETITORS_LIST;
	@Deprecated
	private static final ModifiableField<RankTrackerProject, PageVisitsList> LEGACY_PAGE_VISITS;
	@Deprecated
	private static final BooleanValueField<RankTrackerProject> LEGACY_BOOLEAN;
	@Deprecated
	private static final DoubleValueField<RankTrackerProject> LEGACY_DOUBLE;
	private static final BooleanValueField<RankTrackerProject> COMPETITORS_VISIBILITY_SET;

	public RankTrackerProject(Database database, long id, int version) {
		super(database, id, version);
	}

	public RankTrackerProject() {
		this(UseSearchEngineList.DefaultEngines.MAJOR_ENGINES);
	}

	private RankTrackerProject(UseSearchEngineList.DefaultEngines engines) {
		super(engines);
		this.set(KEYWORDS, new Keywords(this));
		this.set(GUI_SETTINGS, new RankTrackerGUISettings(this));
		this.set(REPORT_PROJECT_DATA, new ReportProjectData(this));
		this.set(POPULARITY_ANALYZER_TYPE, SearchEngineList.GOOGLE);
		this.set(KEYWORD_COLLECTOR_SETTINGS, new ProjectKeywordCollectorsSettings(this));
		this.set(COMPETITORS_LIST, new CompetitorsList(this));
		this.set(PROPERTY_PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
		this.set(COMPETITION_QUERY_TYPE, CompetitionQueryType.DEFAULT);
		this.set(REGIONAL_SEARCH_ENGINE_LIST, new RegionSearchEngineList(this));
		this.set(TOTAL_SITE_SESSIONS, new SessionsList(this));
		this.set(COMPETITION_TYPE, CompetitionType.GOOGLE_ADS);
		this.set(REPORT_COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
		this.set(DOMAIN_SEARCH_ENGINE_FACTORS, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		this.set(DOMAIN_POPULARITY_HISTORY_MAP, new PopularityHistoryMap(this));
		this.set(GA_SOCIAL_VISITS_MAP, new GASocialVisitsMap(this));
		this.set(ALTERNATE_URLS, new UnicodeURLList(this));
		this.set(COMPETITORS_VISIBILITY_SET, true);
		this.set(TRAFFIC_SOURCE_SESSIONS_MAP, new OrganicVisitsMap(this));
		this.set(DATA_GROUP_SETTINGS_MAP, new DataGroupSettingsMap(this));
		this.set(PAGE_SESSIONS_MAP, new PageSessionsMap(this));
		this.set(LEXICAL_SIMILARITY, LexicalSimilarity.LOW);
		this.set(KEYWORD_RESEARCH_WORKSPACES, new KeywordResearchWorkspaces(this));
		this.set(KEYWORD_RESEARCH_SETTINGS, new KeywordResearchSettings(this));
		this.set(COMPETITOR_RESEARCH_WORKSPACES, new CompetitorResearchWorkspaces(this));
		this.set(KEYWORD_LIST_SETTINGS, new KeywordListSettings(this));
		this.set(COMPETITOR_RESEARCH_SETTINGS, new CompetitorResearchSettingsBean(this));
		this.set(ADD_KEYWORD_BUTTON_PRESSED, false);
	}

	@Override
	public void recordLoaded() {
		boolean stop = FoundSuggestedKeyword.stopAfterFirst;
		super.recordLoaded();
		if (this.get(GUI_SETTINGS) == null) {
			this.set(GUI_SETTINGS, new RankTrackerGUISettings(this));
		}

		if (this.get(REPORT_PROJECT_DATA) == null) {
			this.set(REPORT_PROJECT_DATA, new ReportProjectData(this));
		}

		if (this.get(POPULARITY_ANALYZER_TYPE) == null) {
			this.set(POPULARITY_ANALYZER_TYPE, SearchEngineList.GOOGLE);
		}

		if (this.get(KEYWORD_COLLECTOR_SETTINGS) == null) {
			this.set(KEYWORD_COLLECTOR_SETTINGS, new ProjectKeywordCollectorsSettings(this));
		}

		if (this.get(LEGACY_KEYWORD_COLLECTOR_TYPE) != null) {
			this.set(LEGACY_KEYWORD_COLLECTOR_TYPE, null);
		}

		if (this.get(POPULARITY_ANALYZER_TYPE).getType().equals(STRINGS[19])) {
			this.set(POPULARITY_ANALYZER_TYPE, SearchEngineList.GOOGLE);
		}

		if (this.get(COMPETITORS_LIST) == null) {
			this.set(COMPETITORS_LIST, new CompetitorsList(this));
		}

		if (this.get(PROPERTY_PROJECT_COLOR) == null) {
			this.set(PROPERTY_PROJECT_COLOR, ColorUtil.PREDEFINED_COLORS[0]);
		}

		if (this.get(PROPERTY_LANDING_PAGES_COLOR) != null) {
			this.set(PROPERTY_LANDING_PAGES_COLOR, null);
		}

		if (this.get(PROPERTY_SHORT_NAME) == null) {
			this.set(PROPERTY_SHORT_NAME, StringURLUtil.getShortName(this.getProjectUrl().toUnicodeString()));
		}

		if (this.get(COMPETITION_QUERY_TYPE) == null) {
			this.set(COMPETITION_QUERY_TYPE, CompetitionQueryType.DEFAULT);
		}

		if (this.get(TOTAL_SITE_SESSIONS) == null) {
			this.set(TOTAL_SITE_SESSIONS, new SessionsList(this));
		}

		if (this.get(COMPETITION_TYPE) == null) {
			this.set(COMPETITION_TYPE, CompetitionType.GOOGLE_ADS);
		}

		this.ensureCustomRegionalSearchEngines();
		if (this.getReportCompareAgainst() == null) {
			this.setReportCompareAgainst(this.getKeywords().getCompareAgainst());
		}

		if (this.get(DOMAIN_SEARCH_ENGINE_FACTORS) == null) {
			this.set(DOMAIN_SEARCH_ENGINE_FACTORS, new UseSearchEngineFactorList(this, CommonDomainStrengthSettings.DEFAULT_DOMAIN_FACTORS));
		}

		if (this.get(DOMAIN_POPULARITY_HISTORY_MAP) == null) {
			this.set(DOMAIN_POPULARITY_HISTORY_MAP, new PopularityHistoryMap(this));
		}

		if (this.get(GA_SOCIAL_VISITS_MAP) == null) {
			this.set(GA_SOCIAL_VISITS_MAP, new GASocialVisitsMap(this));
		}

		// Migrates the old project-wide competitor visibility to each competitor
		if (!this.get(COMPETITORS_VISIBILITY_SET)) {
			boolean showCompetitors = this.get(SHOW_COMPETITORS);
			Iterator competitorIterator = this.getCompetitorsList().iterator();

			while (competitorIterator.hasNext()) {
				Competitor competitor = (Competitor) competitorIterator.next();
				competitor.setVisible(showCompetitors);
				if (stop) {
					AbstractKeyword.flipStopAfterFirst = !AbstractKeyword.flipStopAfterFirst;
					break;
				}
			}

			this.set(COMPETITORS_VISIBILITY_SET, true);
		}

		if (this.get(LEGACY_BINARY_FILE) != null) {
			this.set(LEGACY_BINARY_FILE, null);
		}

		if (this.get(LEGACY_STRING) != null) {
			this.set(LEGACY_STRING, null);
		}

		if (this.get(ALTERNATE_URLS) == null) {
			this.set(ALTERNATE_URLS, new UnicodeURLList(this));
		}

		if (this.get(TRAFFIC_SOURCE_SESSIONS_MAP) == null) {
			this.set(TRAFFIC_SOURCE_SESSIONS_MAP, new OrganicVisitsMap(this));
		}

		if (this.get(DATA_GROUP_SETTINGS_MAP) == null) {
			this.set(DATA_GROUP_SETTINGS_MAP, new DataGroupSettingsMap(this));
		}

		this.initDataGroupSettings(new KeywordDataGroupPredefinedSettingsFactory(this.getUseSearchEngineList().getList()));
		// Converts the old page visits list into a page sessions map
		if (this.get(PAGE_SESSIONS_MAP) == null) {
			PageSessionsMap pageSessionsMap = new PageSessionsMap(this);
			if (this.get(LEGACY_PAGE_VISITS) != null) {
				Iterator visitsIterator = this.get(LEGACY_PAGE_VISITS).iterator();

				while (visitsIterator.hasNext()) {
					PageVisits pageVisits = (PageVisits) visitsIterator.next();
					pageSessionsMap.addPageVisits(pageVisits.getPageUrl(), pageVisits.getVisitNumber(), pageVisits.getBounceRate());
					if (stop) {
						break;
					}
				}
			}

			this.set(PAGE_SESSIONS_MAP, pageSessionsMap);
			this.set(LEGACY_PAGE_VISITS, null);
		}

		if (this.get(LEXICAL_SIMILARITY) == null) {
			this.set(LEXICAL_SIMILARITY, LexicalSimilarity.LOW);
		}

		if (this.get(KEYWORD_RESEARCH_SETTINGS) == null) {
			this.set(KEYWORD_RESEARCH_SETTINGS, new KeywordResearchSettings(this));
		}

		if (this.get(COMPETITOR_RESEARCH_SETTINGS) == null) {
			this.set(COMPETITOR_RESEARCH_SETTINGS, new CompetitorResearchSettingsBean(this));
		}

		if (this.get(KEYWORD_LIST_SETTINGS) == null) {
			this.set(KEYWORD_LIST_SETTINGS, new KeywordListSettings(this));
		}

		KeywordResearchWorkspaces keywordResearchWorkspaces = this.get(KEYWORD_RESEARCH_WORKSPACES);
		keywordWorkspaces: {
			if (keywordResearchWorkspaces == null) {
				this.set(KEYWORD_RESEARCH_WORKSPACES, new KeywordResearchWorkspaces(this));
				if (!stop) {
					break keywordWorkspaces;
				}
			}

			keywordResearchWorkspaces.getMap().entrySet().forEach((entry) -> {
				entry.getValue().getFilter().clear();
			});
		}
		CompetitorResearchWorkspaces competitorResearchWorkspaces = this.getCompetitorResearchWorkspaces();
		competitorWorkspaces: {
			if (competitorResearchWorkspaces == null) {
				this.set(COMPETITOR_RESEARCH_WORKSPACES, new CompetitorResearchWorkspaces(this));
				if (!stop) {
					break competitorWorkspaces;
				}
			}

			competitorResearchWorkspaces.getMap().entrySet().forEach((entry) -> {
				entry.getValue().getFilter().clear();
			});
		}
		Workspace topPagesWorkspace = this.getTopPagesWorkspace();
		if (topPagesWorkspace != null) {
			topPagesWorkspace.getFilter().clear();
		}

		UseSearchEngineList useSearchEngineList = this.getUseSearchEngineList();
		if (useSearchEngineList.isEmpty()) {
			useSearchEngineList.addAll(SearchEngineList.MAJOR);
		}

		if (this.get(ADD_KEYWORD_BUTTON_PRESSED) == null) {
			this.set(ADD_KEYWORD_BUTTON_PRESSED, true);
		}
	}

	public void initDataGroupSettings(KeywordDataGroupPredefinedSettingsFactory factory) {
		this.initDataGroupSettings(this.get(DATA_GROUP_SETTINGS_MAP), factory, KeywordDataGroup.values());
	}

	// Adds every custom search engine in use to the regional search engine list
	private void ensureCustomRegionalSearchEngines() {
		boolean stop = FoundSuggestedKeyword.stopAfterFirst;
		RegionSearchEngineList regionList = this.get(REGIONAL_SEARCH_ENGINE_LIST);
		if (regionList == null) {
			regionList = new RegionSearchEngineList(this);
			this.set(REGIONAL_SEARCH_ENGINE_LIST, regionList);
		}

		UseSearchEngineList useSearchEngineList = this.getUseSearchEngineList();
		if (useSearchEngineList != null) {
			Iterator iterator = useSearchEngineList.iterator();

			while (iterator.hasNext()) {
				SearchEngineType type = (SearchEngineType) iterator.next();
				if (type.isCustom() && !regionList.contains(type)) {
					regionList.add(type);
				}

				if (stop) {
					break;
				}
			}
		}

	}

	public UnicodeURL getProjectUrl() {
		return this.get(PROPERTY_PROJECT_URL);
	}

	public void setProjectUrl(UnicodeURL url) {
		this.set(PROPERTY_PROJECT_URL, url);
		this.set(PROPERTY_SHORT_NAME, StringURLUtil.getShortName(url.toUnicodeString()));
	}

	public int getTagUsage(String tag) {
		boolean stop = FoundSuggestedKeyword.stopAfterFirst;
		int usage = 0;
		Iterator iterator = this.getKeywords().getKeywordsList().iterator();

		while (iterator.hasNext()) {
			Keyword keyword = (Keyword) iterator.next();
			List tags = keyword.getTags();
			if (!tags.isEmpty() && tags.contains(tag)) {
				++usage;
			}

			if (stop) {
				break;
			}
		}

		return usage;
	}

	public void deleteTagCascade(String tag) {
		boolean stop = FoundSuggestedKeyword.stopAfterFirst;
		Iterator iterator = this.getKeywords().getKeywordsList().iterator();

		while (iterator.hasNext()) {
			Keyword keyword = (Keyword) iterator.next();
			List tags = keyword.getTags();
			if (tags.contains(tag)) {
				tags.remove(tag);
				keyword.setTags(tags);
			}

			if (stop) {
				break;
			}
		}

	}

	public void replaceTagCascade(String oldTag, String newTag) {
		boolean stop = FoundSuggestedKeyword.stopAfterFirst;
		Iterator iterator = this.getKeywords().getKeywordsList().iterator();

		while (iterator.hasNext()) {
			Keyword keyword = (Keyword) iterator.next();
			List tags = keyword.getTags();
			if (tags.contains(oldTag)) {
				tags.set(tags.indexOf(oldTag), newTag);
				keyword.setTags(tags);
			}

			if (stop) {
				break;
			}
		}

	}

	public Keywords getKeywords() {
		return this.get(KEYWORDS);
	}

	public ReportProjectData getReportProjectData() {
		return this.get(REPORT_PROJECT_DATA);
	}

	@Deprecated
	public boolean isIgnoreWWW() {
		return this.getKeywords().getKeywordTrackingSettings().isWwwAndNotWwwTheSame();
	}

	public SearchEngineType getPopularityAnalyzerType() {
		return this.get(POPULARITY_ANALYZER_TYPE);
	}

	public void setPopularityAnalyzerType(SearchEngineType type) {
		this.set(POPULARITY_ANALYZER_TYPE, type);
	}

	public LexicalSimilarity getLexicalSimilarity() {
		return this.get(LEXICAL_SIMILARITY);
	}

	public void setLexicalSimilarity(LexicalSimilarity similarity) {
		this.set(LEXICAL_SIMILARITY, similarity);
	}

	@NotNull
	public ProjectKeywordCollectorsSettings getProjectKeywordCollectorSettings() {
		return this.get(KEYWORD_COLLECTOR_SETTINGS);
	}

	public CompetitorsList getCompetitorsList() {
		return this.get(COMPETITORS_LIST);
	}

	public void setShowCompetitors(boolean showCompetitors) {
		this.set(SHOW_COMPETITORS, showCompetitors);
	}

	public Color getProjectColor() {
		return this.get(PROPERTY_PROJECT_COLOR);
	}

	public void setProjectColor(Color color) {
		this.set(PROPERTY_PROJECT_COLOR, color);
	}

	public String getShortName() {
		return this.get(PROPERTY_SHORT_NAME);
	}

	public void setShortName(String shortName) {
		this.set(PROPERTY_SHORT_NAME, shortName);
	}

	public CompetitionQueryType getCompetitionQueryType() {
		return this.get(COMPETITION_QUERY_TYPE);
	}

	public void setCompetitionQueryType(CompetitionQueryType type) {
		this.set(COMPETITION_QUERY_TYPE, type);
	}

	public CompetitionType getCompetitionType() {
		return this.get(COMPETITION_TYPE);
	}

	public void setCompetitionType(CompetitionType type) {
		this.set(COMPETITION_TYPE, type);
	}

	public RegionSearchEngineList getRegionalSearchEngineList() {
		return this.get(REGIONAL_SEARCH_ENGINE_LIST);
	}

	public double getKeywordHeight() {
		return this.get(KEYWORD_HEIGHT);
	}

	public void setKeywordHeight(double height) {
		this.set(KEYWORD_HEIGHT, height);
	}

	public SessionsList getTotalSiteSessions() {
		return this.get(TOTAL_SITE_SESSIONS);
	}

	public Date getLastSiteSessionsCheckDate() {
		return this.get(LAST_SITE_SESSIONS_CHECK_DATE);
	}

	public void setLastSiteSessionsCheckDate(Date date) {
		this.set(LAST_SITE_SESSIONS_CHECK_DATE, date);
	}

	public PageSessionsMap getPageSessionsMap() {
		return this.get(PAGE_SESSIONS_MAP);
	}

	public CompareAgainst getReportCompareAgainst() {
		return this.get(REPORT_COMPARE_AGAINST_FIELD);
	}

	public void setReportCompareAgainst(CompareAgainst compareAgainst) {
		this.set(REPORT_COMPARE_AGAINST_FIELD, compareAgainst);
	}

	public UseSearchEngineFactorList getDomainSearchEngineFactorList() {
		return this.get(DOMAIN_SEARCH_ENGINE_FACTORS);
	}

	public PopularityHistoryMap getDomainPopularityHistoryMap() {
		return this.get(DOMAIN_POPULARITY_HISTORY_MAP);
	}

	public GASocialVisitsMap getGaSocialVisitsMap() {
		return this.get(GA_SOCIAL_VISITS_MAP);
	}

	public DataGroupSettingsMap getDataGroupSettingsMap() {
		return this.get(DATA_GROUP_SETTINGS_MAP);
	}

	public boolean isShowSearchEngineUpdateEvents() {
		return this.get(SHOW_SEARCH_ENGINE_UPDATE_EVENTS);
	}

	public boolean isAddKeywordButtonPressed() {
		return this.get(ADD_KEYWORD_BUTTON_PRESSED);
	}

	public boolean setAddKeywordButtonPressed(boolean pressed) {
		return this.set(ADD_KEYWORD_BUTTON_PRESSED, pressed);
	}

	public UnicodeURLList getAlternateUrls() {
		return this.get(ALTERNATE_URLS);
	}

	public OrganicVisitsMap getTrafficSourceSessionsMap() {
		return this.get(TRAFFIC_SOURCE_SESSIONS_MAP);
	}

	public Date getLastTrafficSourceSessionsDate() {
		return this.get(LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE);
	}

	public void setLastTrafficSourceSessionsCheckDate(Date date) {
		this.set(LAST_TRAFFIC_SOURCE_SESSIONS_CHECK_DATE, date);
	}

	public int getSearchLimit() {
		return this.getKeywords().getKeywordTrackingSettings().getKeywordsSearchLimits().getPositionsLimit();
	}

	public KeywordResearchWorkspacesMap getKeywordResearchWorkspacesMap() {
		return this.get(KEYWORD_RESEARCH_WORKSPACES_MAP);
	}

	public Workspace getSuggestersWorkspace(KeywordSuggestorType type) {
		return this.get(KEYWORD_RESEARCH_WORKSPACES).get(type);
	}

	public void setSuggestersWorkspace(KeywordSuggestorType type, WorkspaceCreator creator) {
		Workspace workspace = creator.createWorkspace(this);
		this.get(KEYWORD_RESEARCH_WORKSPACES).put(type, workspace);
	}

	public void setCompetitorSuggesterWorkspace(CompetitorSuggesterType type, WorkspaceCreator creator) {
		Workspace workspace = creator.createWorkspace(this);
		this.get(COMPETITOR_RESEARCH_WORKSPACES).put(type, workspace);
	}

	public CompetitorResearchWorkspaces getCompetitorResearchWorkspaces() {
		return this.get(COMPETITOR_RESEARCH_WORKSPACES);
	}

	public Workspace getCompetitorSuggesterWorkspace(CompetitorSuggesterType type) {
		return this.get(COMPETITOR_RESEARCH_WORKSPACES).get(type);
	}

	public void setTopPagesWorkspace(WorkspaceCreator creator) {
		Workspace workspace = creator.createWorkspace(this);
		this.set(TOP_PAGES_WORKSPACE, workspace);
	}

	public Workspace getTopPagesWorkspace() {
		return this.get(TOP_PAGES_WORKSPACE);
	}

	public CompetitorResearchSettingsBean getCompetitorResearchSettings() {
		return this.get(COMPETITOR_RESEARCH_SETTINGS);
	}

	public KeywordResearchSettings getKeywordResearchSettings() {
		return this.get(KEYWORD_RESEARCH_SETTINGS);
	}

	public KeywordListSettings getKeywordListSettings() {
		return this.get(KEYWORD_LIST_SETTINGS);
	}

	public KeywordHistoryList getKeywordList() {
		return this.getKeywords().getKeywordHistoryList();
	}
}
