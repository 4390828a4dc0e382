package com.calnobex.ranktracker.data.api;

import com.calnobex.ranktracker.data.util.CompareAgainst;

import java.util.Date;
import java.util.NavigableMap;

import org.jetbrains.annotations.Nullable;

public interface ICompareAgainst {

    ICompareAgainst CURRENT_MEASUREMENT = CompareAgainst.CURRENT_MEASUREMENT;

    /*
     * The date of the check that a summary reads among the given checks, or null where there is none.
     */
    @Nullable
    Date getCheckDate(NavigableMap<Date, ?> checks);
}
