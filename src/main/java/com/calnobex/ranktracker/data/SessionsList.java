/*
 * An untyped record list whose constructors pass a database location or an owning record straight
 * to RecordList.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class SessionsList extends RecordList<Object> {

    public SessionsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public SessionsList(Record owner) {
        super(owner);
    }
}
