/*
 * Builds the default engine list for a data group: the given engines in their order, minus custom
 * engines for groups not shown for them. With GOOGLE and a custom engine, RANKINGS gets both and
 * TRAFFIC only GOOGLE.
 */
package com.calnobex.ranktracker.data.util;

import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class KeywordDataGroupPredefinedSettingsFactory implements Function<KeywordDataGroup, List<SearchEngineType>> {

    private final List<SearchEngineType> engines;

    public KeywordDataGroupPredefinedSettingsFactory(List<SearchEngineType> engines) {
        this.engines = engines;
    }

    @Override
    public List<SearchEngineType> apply(KeywordDataGroup group) {
        return engines.stream().filter(group::isShownFor).collect(Collectors.toList());
    }
}
