package com.calnobex.ranktracker.data.util;

import com.calnobex.ranktracker.data.api.ICompareAgainst;

import java.util.Date;
import java.util.NavigableMap;

import org.jetbrains.annotations.Nullable;

/*
 * Each constant reads the check that lies as many checks before the latest as its ordinal.
 */
public enum CompareAgainst implements ICompareAgainst {
    CURRENT_MEASUREMENT,
    PREVIOUS_MEASUREMENT;

    @Nullable
    @Override
    public Date getCheckDate(NavigableMap<Date, ?> checks) {
        return checks.descendingKeySet().stream().skip(ordinal()).findFirst().orElse(null);
    }
}
