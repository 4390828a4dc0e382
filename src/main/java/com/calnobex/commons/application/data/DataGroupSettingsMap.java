/*
 * Record map from group enum constants to search engine lists; the owner constructor starts it
 * empty, and the (Database, long, int) one serves Database.open.
 */
package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.List;

public class DataGroupSettingsMap extends RecordMap<Enum<?>, List<SearchEngineType>> {

    public DataGroupSettingsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public DataGroupSettingsMap(Record owner) {
        super(owner);
    }
}
