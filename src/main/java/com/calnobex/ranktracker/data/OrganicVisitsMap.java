/*
 * An untyped record map from Object to Object whose constructors pass a database location or an
 * owner to RecordMap.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

public class OrganicVisitsMap extends RecordMap<Object, Object> {

    public OrganicVisitsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public OrganicVisitsMap(Record owner) {
        super(owner);
    }
}
