package com.calnobex.ranktracker.data;

import com.calnobex.commons.application.data.fields.WorkspacesField;
import com.calnobex.commons.application.modules.export.data.fields.ExportTemplatesListField;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.DateValueField;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.api.IWorkspace;
import com.calnobex.commons.data.table.fields.ActiveWorkspaceField;
import com.calnobex.commons.data.table.fields.WorkspacesListField;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.data.table.model.Workspaces;
import com.calnobex.commons.data.table.model.WorkspacesList;
import com.calnobex.commons.data.table.util.WorkspaceCreator;
import com.calnobex.commons.searchengine.api.data.SearchResultType;
import com.calnobex.ranktracker.data.fields.CompareAgainstValueField;
import com.calnobex.ranktracker.data.fields.KeywordTrackingSettingsField;
import com.calnobex.ranktracker.data.util.CompareAgainst;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class Keywords extends RecordBean {

    private final Map<KeywordResearchType, Map<String, FoundSuggestedKeyword>> foundSuggestedKeywordMap = new ConcurrentHashMap<>();

    public static final CompareAgainstValueField<Keywords> COMPARE_AGAINST_FIELD;

    private static final KeywordTrackingSettingsField<Keywords> keywordTrackingSettingsField;
    private static final ModifiableField<Keywords, KeywordsList> keywordsListField;
    private static final WorkspacesField<Keywords> workspacesField;
    private static final BooleanValueField<Keywords> booleanField1;
    private static final BooleanValueField<Keywords> booleanField2;
    private static final ModifiableField<Keywords, KeywordHistoryList> keywordHistoryListField;
    private static final ModifiableField<Keywords, Workspace> keywordListWorkspaceField;
    private static final DateValueField<Keywords> lastAddedFoundKeywordsDateField;
    private static final ModifiableField<Keywords, SearchEnginePageTrafficMap> searchEnginePageTrafficMapField;
    @Deprecated
    private static final ModifiableField<Keywords,FoundKeywordsList> foundKeywordsListField;
    @Deprecated
    private static final ExportTemplatesListField<Keywords> exportTemplatesListField;
    @Deprecated
    private static final ActiveWorkspaceField<Keywords> activeWorkspaceField;
    @Deprecated
    private static final WorkspacesListField<Keywords> workspacesListField;

    public Keywords(Database database, long id, int version) {
        super(database, id, version);
    }


    public Keywords(Record record) {
        super(record);
        set(Keywords.keywordsListField, new KeywordsList(this));
        set(Keywords.keywordHistoryListField, new KeywordHistoryList(this));
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        set(Keywords.keywordTrackingSettingsField, new KeywordTrackingSettings(this));
        set(Keywords.workspacesField, new Workspaces(this, WorkspacesList::new));
        set(Keywords.COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
        set(Keywords.booleanField1, true);
        set(Keywords.booleanField2, true);
        set(Keywords.keywordListWorkspaceField, new Workspace(this, "", Keywords.strings[10], true, true));
        set(Keywords.searchEnginePageTrafficMapField, new SearchEnginePageTrafficMap(this));
        if (AbstractKeyword.flipStopAfterFirst) {
            FoundSuggestedKeyword.stopAfterFirst = !stopAfterFirst;
        }
    }

    @Override
    public void recordLoaded() {
        if (get(Keywords.keywordHistoryListField) == null) {
            set(Keywords.keywordHistoryListField, new KeywordHistoryList(this));
        }

        if (get(Keywords.COMPARE_AGAINST_FIELD) == null) {
            set(Keywords.COMPARE_AGAINST_FIELD, CompareAgainst.PREVIOUS_MEASUREMENT);
        }

        if (get(Keywords.workspacesListField) != null) {
            set(Keywords.workspacesField, new Workspaces(this, workspaces -> get(Keywords.workspacesListField)));
            set(Keywords.workspacesListField, null);
        }

        if (get(Keywords.keywordListWorkspaceField) == null) {
            set(Keywords.keywordListWorkspaceField, new Workspace(this, "", Keywords.strings[8], true, true));
        }
        if (this.get(Keywords.searchEnginePageTrafficMapField) == null) {
            set(Keywords.searchEnginePageTrafficMapField, new SearchEnginePageTrafficMap(this));
        }
    }

    public KeywordsList getKeywordsList() {
        return get(Keywords.keywordsListField);
    }

    public Workspaces getWorkspaces() {
        return get(Keywords.workspacesField);
    }

    public void setWorkspaces(Workspaces workspaces) {
        set(Keywords.workspacesField, workspaces);
    }

    public KeywordTrackingSettings getKeywordTrackingSettings() {
        return get(Keywords.keywordTrackingSettingsField);
    }

    public void setCompareAgainst(CompareAgainst compareAgainst) {
        set(Keywords.COMPARE_AGAINST_FIELD, compareAgainst);
    }

    public CompareAgainst getCompareAgainst() {
        return get(Keywords.COMPARE_AGAINST_FIELD);
    }

    public KeywordHistoryList getKeywordHistoryList() {
        return get(Keywords.keywordHistoryListField);
    }

    public void setKeywordListWorkspace(WorkspaceCreator workspaceCreator) {
        Workspace keywordListWorkspace = workspaceCreator.createWorkspace(this);
        set(Keywords.keywordListWorkspaceField, keywordListWorkspace);
    }

    public IWorkspace getKeywordListWorkspace() {
        return get(Keywords.keywordListWorkspaceField);
    }

    @Nullable
    public Date getLastAddedFoundKeywordsDate() {
        return get(Keywords.lastAddedFoundKeywordsDateField);
    }

    public void setLastAddedFoundKeywordsDate(Date date) {
        set(Keywords.lastAddedFoundKeywordsDateField, date);
    }

    public Map<KeywordResearchType, Map<String, FoundSuggestedKeyword>> getFoundSuggestedKeywordMap() {
        return this.foundSuggestedKeywordMap;
    }

    public Long getRankedKeywordsCount() {
        return this.rankedKeywordsCount;
    }

    public void setRankedKeywordsCount(long rankedKeywordsCount) {
        this.rankedKeywordsCount = rankedKeywordsCount;
    }

    public Long getRankedKeywordsTraffic() {
        return this.rankedKeywordsTraffic;
    }

    public Keywords setRankedKeywordsTraffic(Long rankedKeywordsTraffic) {
        this.rankedKeywordsTraffic = rankedKeywordsTraffic;
        return this;
    }

    public Map<SearchResultType, Long> getRankedKeywordsTypes() {
        return this.rankedKeywordsTypes;
    }

    public void setRankedKeywordsTypes(Map<SearchResultType, Long> rankedKeywordsTypes) {
        this.rankedKeywordsTypes = rankedKeywordsTypes;
    }

    public SearchEnginePageTrafficMap getSearchEnginePageTrafficMap() {
        return get(Keywords.searchEnginePageTrafficMapField);
    }

    private Map<SearchResultType, Long> rankedKeywordsTypes = Collections.emptyMap();

    private Long rankedKeywordsCount;

    private Long rankedKeywordsTraffic;

    private static final String[] strings;

    /*
     * Decodes the length-prefixed segments of the packed string into the target array,
     * starting at the given index, and returns the next free index.
     */
    private static int decode(String packed, int firstLength, String[] target, int index) {
        int position = 0;
        int length = firstLength;
        while (true) {
            char[] chars = packed.substring(position, position + length).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                chars[k] = (char) (chars[k] ^ keyAt(k));
            }
            target[index++] = new String(chars).intern();
            position += length;
            if (position >= packed.length()) {
                return index;
            }
            length = packed.charAt(position);
            position++;
        }
    }

    private static int keyAt(int k) {
        switch (k % 7) {
            case 0:
                return 23;
            case 1:
                return 106;
            case 2:
                return 74;
            case 3:
                return 88;
            case 4:
                return 91;
            case 5:
                return 110;
            default:
                return 125;
        }
    }

    static {
        strings = new String[11];
        int count = decode("\u8ffa\u643e\u594e\u7df5\u61c7\u8287\u9043\u74ab\u99bf\u8373\u8051\u9d88\u8f11\u4e09\u0007\u9df8\u8b0b\u91d1\u9b12\u6d25\u8499\u80dc\u0007\u60f9\u7def\u5277\u95c0\u8889\u9bcb\u79bc\u0005\u7725\u9063\u8e35\u8d5c\u754a\u0005\u6e1b\u7aa9\u7336\u58db\u5e7e\u0006\u84dc\u846e\u9cfe\u8816\u97fd\u83dc", 14, strings, 0);
        decode("\u7966\u6945\u7755\u6e25\u971a\u8899\u8883\u8e28\u56fd\u59aa\u6312\u897d\u8d7c\u8abf\u628f\u6647\u0005\u71d8\u7727\u65c5\u7da3\u8c08\u0007\u9d24\u715d\u53ef\u82ae\u7ce0\u6d9b\u53ac\u0009\u6931\u585d\u7901\u663e\u5ae7\u6f48\u86b6\u518e\u607d\u0009\u829b\u844f\u8551\u73b5\u6bab\u5656\u5e18\u8147\u7ea0", 16, strings, count);
        COMPARE_AGAINST_FIELD = new CompareAgainstValueField<Keywords>(Keywords.class);
        keywordTrackingSettingsField = new KeywordTrackingSettingsField<Keywords>(Keywords.class);



        keywordsListField = new ModifiableField<Keywords, KeywordsList>(Keywords.strings[4], Keywords.class, KeywordsList.class);
        workspacesField = new WorkspacesField<Keywords>(Keywords.strings[6], Keywords.class);
        booleanField1 = new BooleanValueField<Keywords>(Keywords.strings[0], Keywords.class);
        booleanField2 = new BooleanValueField<Keywords>(Keywords.strings[7], Keywords.class);
        keywordHistoryListField = new ModifiableField<Keywords, KeywordHistoryList>(Keywords.strings[2], Keywords.class, KeywordHistoryList.class);
        keywordListWorkspaceField = new ModifiableField<Keywords, Workspace>(Keywords.strings[5], Keywords.class, Workspace.class);
        lastAddedFoundKeywordsDateField = new DateValueField<Keywords>(Keywords.strings[1], Keywords.class);
        searchEnginePageTrafficMapField = new ModifiableField<Keywords, SearchEnginePageTrafficMap>(Keywords.strings[3], Keywords.class, SearchEnginePageTrafficMap.class);



        foundKeywordsListField = new ModifiableField<>(Keywords.strings[9], Keywords.class, FoundKeywordsList.class);
        exportTemplatesListField = new ExportTemplatesListField<Keywords>(Keywords.class);
        activeWorkspaceField = new ActiveWorkspaceField<Keywords>(Keywords.class);
        workspacesListField = new WorkspacesListField<Keywords>(Keywords.class);

    }

}
