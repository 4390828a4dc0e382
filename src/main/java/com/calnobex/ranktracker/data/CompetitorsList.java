/*
 * A record list of Competitor beans; the tests build each competitor with this list as owner and
 * then add it explicitly.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

public class CompetitorsList extends RecordList<Competitor> {

    public CompetitorsList(Database database, long id, int version) {
        super(database, id, version);
    }

    public CompetitorsList(Record owner) {
        super(owner);
    }
}
