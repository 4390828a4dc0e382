/*
 * Record map with Object keys and values; an owned instance starts with an empty ordered map, and
 * a loaded one gets its entries from the file.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

public class PopularityHistoryMap extends RecordMap<Object, Object> {

    public PopularityHistoryMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public PopularityHistoryMap(Record owner) {
        super(owner);
    }
}
