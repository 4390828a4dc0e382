package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.IndexRecordList2;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;
import com.calnobex.commons.searchengine.api.SearchEngineType;
import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;
import com.calnobex.ranktracker.data.api.ITrackedKeyword;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class KeywordsList extends IndexRecordList2<KeywordsList, Keyword, Long, String> {

    private static final RecordBeanField keywordField;
    private static final boolean assertionsDisabled;

    public KeywordsList(Database db, long id, int version) {
        super(db, id, keywordField, AbstractKeyword::getId, (keyword -> keyword.getQuery().toLowerCase()), version);
    }

    public KeywordsList(Keywords keywords) {
        super(keywords, keywordField, AbstractKeyword::getId, (keyword -> keyword.getQuery().toLowerCase()));
    }

    public Keyword addKeyword(String query) {
        if (!assertionsDisabled && query == null) {
            throw new AssertionError();
        } else if (!assertionsDisabled && getByIndex2(query.toLowerCase()) != null) {
            throw new AssertionError(strings[0] + query + "");
        } else {
            Keyword keyword = new Keyword(this, query);
            add(keyword);
            return keyword;
        }
    }

    @Nullable
    public Keyword getById(long keywordId) {
        return getByIndex1(keywordId);
    }

    public Optional<Keyword> getByIdOptional(long keywordId) {
        return Optional.ofNullable(getByIndex1(keywordId));
    }

    @Nullable
    public Keyword getByQuery(String query) {
        if (!assertionsDisabled && query == null) {
            throw new AssertionError();
        } else {
            return getByIndex2(query.toLowerCase());
        }
    }

    public Optional<Keyword> getByQueryOptional(String query){
        if (!assertionsDisabled && query == null) {
            throw new AssertionError();
        } else {
            return Optional.ofNullable(getByIndex2(query.toLowerCase()));
        }
    }

    public boolean contains(String query) {
        if (!assertionsDisabled && query == null) {
            throw new AssertionError();
        } else {
            return getByIndex2(query.toLowerCase()) != null;
        }
    }

    public static <K extends ITrackedKeyword> int getInTop(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> sets, @Nullable ICompetitor competitor, int topmostPosition) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = keywords.iterator(); it.hasNext(); ) {
            ITrackedKeyword keyword = (ITrackedKeyword)it.next();
            count += keyword.getInTop(compareAgainst, sets, topmostPosition, competitor);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public static <K extends ITrackedKeyword> int getNonInTop(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> sets, @Nullable ICompetitor competitor, int topmostPosition) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = keywords.iterator(); it.hasNext(); ) {
            ITrackedKeyword keyword = (ITrackedKeyword)it.next();
            count += keyword.getNonInTop(compareAgainst, sets, competitor, topmostPosition);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public static <K extends ITrackedKeyword> int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> sets) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = keywords.iterator(); it.hasNext(); ) {
            ITrackedKeyword keyword = (ITrackedKeyword)it.next();
            count += keyword.getVisibilityScore(compareAgainst, sets);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public int getVisibilityScore(ICompareAgainst compareAgainst, Iterable<SearchEngineType> set) {
        return getVisibilityScore(compareAgainst, this.getList(), set);
    }

    public static <K extends ITrackedKeyword> int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<K> keywords, Iterable<SearchEngineType> sets, ICompetitor competitor) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = keywords.iterator(); it.hasNext(); ) {
            ITrackedKeyword keyword = (ITrackedKeyword)it.next();
            count += keyword.getVisibilityScoreComp(compareAgainst, sets, competitor);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, Iterable<SearchEngineType> set, Competitor competitor) {
        return KeywordsList.getVisibilityScoreComp(compareAgainst, this.getList(), set, competitor);
    }

    public int getVisibilityScoreComp(ICompareAgainst compareAgainst, SearchEngineType set, Competitor competitor) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = this.getList().iterator(); it.hasNext(); ) {
            Keyword keyword = (Keyword)it.next();
            count += keyword.getVisibilityScoreComp(compareAgainst, set, competitor);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public int getVisibilityScore(Iterable<SearchEngineType> set) {
        return getVisibilityScore(ICompareAgainst.CURRENT_MEASUREMENT, set);
    }

    public int getVisibilityScore(ICompareAgainst compareAgainst, SearchEngineType set) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = this.getList().iterator(); it.hasNext(); ) {
            Keyword keyword = (Keyword)it.next();
            count += keyword.getVisibilityScore(compareAgainst, set);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    public int getVisibilityScore(SearchEngineType set) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        int count = 0;

        for(Iterator it = this.getList().iterator(); it.hasNext(); ) {
            Keyword keyword = (Keyword)it.next();
            count += keyword.getVisibilityScore(ICompareAgainst.CURRENT_MEASUREMENT, set);
            if (stopAfterFirst) {
                break;
            }
        }

        return count;
    }

    @Nullable
    public KeywordGroupBean getKeywordGroup(String groupName) {
        boolean stopAfterFirst = FoundSuggestedKeyword.stopAfterFirst;
        Iterator it = this.iterator();

        while (it.hasNext()) {
            Keyword kw = (Keyword)it.next();
            KeywordGroupBean group = kw.getGroup();
            if (group != null && group.getName().equalsIgnoreCase(groupName)) {
                return group;
            }
            if (stopAfterFirst) {
                break;
            }
        }
        return null;
    }

    public double getKeywordsFluctuation(SearchEngineType set) {
        NavigableMap<Date, Double> keywordsFluctuationHistory = this.getKeywordsFluctuationHistory(set);
        return keywordsFluctuationHistory.isEmpty() ? -1.0D : keywordsFluctuationHistory.lastEntry().getValue();
    }

    public NavigableMap<Date, Double> getKeywordsFluctuationHistory(SearchEngineType set) {
        Set<Date> uniqueDates = this.stream().flatMap(keyword -> getSerpHistoryDates(set, keyword)).collect(Collectors.toSet());
        return uniqueDates.stream().collect(Collectors.toMap(date -> date, (date -> (double) Math.round(this.stream().map(getFluctuationValueFunction(date, set)).filter(Objects::nonNull).collect(Collectors.averagingDouble(d -> d)))), (v0, v1) -> v0, TreeMap::new));
    }

    private static Stream<? extends Date> getSerpHistoryDates(SearchEngineType set, Keyword keyword) {
        SerpHistory serpHistory = keyword.getSerpHistory(set);
        return serpHistory != null ? serpHistory.getSerpHistoryDaysMap().keySet().stream() : Stream.empty();
    }

    @NotNull
    private static Function<Keyword, Double> getFluctuationValueFunction(Date date, SearchEngineType set) {
        return keyword -> {
            SerpHistory serpHistory = keyword.getSerpHistory(set);
            if (serpHistory == null) {
                return null;
            }
            Map.Entry<Date, Double> entry = serpHistory.getFluctuationHistoryMap().floorEntry(date);
            return entry == null ? null : entry.getValue();
        };
    }

    private static final String[] strings;

    /*
     * Decodes the length-prefixed segments of the packed string into the target array.
     */
    private static void decode(String packed, int firstLength, String[] target) {
        int index = 0;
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
                return;
            }
            length = packed.charAt(position);
            position++;
        }
    }

    private static int keyAt(int k) {
        switch (k % 7) {
            case 0:
                return 113;
            case 1:
                return 36;
            case 2:
                return 1;
            case 3:
                return 117;
            case 4:
                return 71;
            case 5:
                return 35;
            default:
                return 87;
        }
    }

    static {
        strings = new String[2];

        decode("\u9862\u6591\u574f\u631f\u78c5\u772a\u5049\u7d98\u8b0a\u6d38\u569d\u986e\u99cc\u9e4b\u898b\u6442\u7ec8\u0006\u5ee1\u7196\u5894\u7fb8\u8d27\u82cc", 17, strings);
        assertionsDisabled = !KeywordsList.class.desiredAssertionStatus();
        keywordField = new ModifiableField(strings[1], KeywordsList.class, Keyword.class);

    }
}
