/*
 * An untyped record list whose elements are plain Objects; its constructors pass a database
 * location or an owning record to RecordList.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class FoundKeywordsList extends RecordList<Object> {

    public FoundKeywordsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public FoundKeywordsList(Record owner) {
        super(owner);
    }
}
