/*
 * A record list of PageVisits; the tests expect a project saved with one to reopen with those
 * visits in its page sessions map.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class PageVisitsList extends RecordList<PageVisits> {

    public PageVisitsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public PageVisitsList(Record owner) {
        super(owner);
    }
}
