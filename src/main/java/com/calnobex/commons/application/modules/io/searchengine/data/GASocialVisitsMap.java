/*
 * Untyped record map; keys and values are Object, so callers must cast what they read. New maps
 * start empty, and loaded ones take the saved entries.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

public class GASocialVisitsMap extends RecordMap<Object, Object> {

    public GASocialVisitsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public GASocialVisitsMap(Record owner) {
        super(owner);
    }
}
