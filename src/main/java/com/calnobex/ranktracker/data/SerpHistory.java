package com.calnobex.ranktracker.data;

import com.calnobex.ranktracker.data.api.ICompareAgainst;
import com.calnobex.ranktracker.data.api.ICompetitor;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import org.jetbrains.annotations.Nullable;

/*
 * The rank checks of one keyword on one search engine, by check date. A check's positions are
 * keyed by competitor, the site's own under null.
 */
public class SerpHistory implements Serializable {

    private final NavigableMap<Date, Map<ICompetitor, Integer>> serpHistoryDaysMap = new TreeMap<>();
    private final NavigableMap<Date, Double> fluctuationHistoryMap = new TreeMap<>();

    public void addRankCheck(Date date, int position, Map<? extends ICompetitor, Integer> competitorPositions, double fluctuation) {
        Map<ICompetitor, Integer> positions = new HashMap<>(competitorPositions);
        positions.put(null, position);
        serpHistoryDaysMap.put(date, positions);
        fluctuationHistoryMap.put(date, fluctuation);
    }

    /*
     * The position at the chosen check, 0 where not found, or null where there is no such check.
     */
    @Nullable
    public Integer getPosition(ICompareAgainst compareAgainst, @Nullable ICompetitor competitor) {
        Date date = compareAgainst.getCheckDate(serpHistoryDaysMap);
        return date == null ? null : serpHistoryDaysMap.get(date).getOrDefault(competitor, 0);
    }

    public NavigableMap<Date, Map<ICompetitor, Integer>> getSerpHistoryDaysMap() {
        return serpHistoryDaysMap;
    }

    public NavigableMap<Date, Double> getFluctuationHistoryMap() {
        return fluctuationHistoryMap;
    }
}
