/*
 * An untyped record map whose new instances must be owned by a Keywords record; its other
 * constructor takes a database location.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordMap;

public class SearchEnginePageTrafficMap extends RecordMap<Object, Object> {

    public SearchEnginePageTrafficMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public SearchEnginePageTrafficMap(Keywords owner) {
        super(owner);
    }
}
