/*
 * Record list of search engine types; new lists start empty. SearchEngineType compares by type
 * string, so contains ignores the custom flag.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.searchengine.api.SearchEngineType;

public class RegionSearchEngineList extends RecordList<SearchEngineType> {

    public RegionSearchEngineList(Database database, long id, int version) {
        super(database, id, version);
    }

    public RegionSearchEngineList(Record owner) {
        super(owner);
    }
}
