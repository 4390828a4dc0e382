/*
 * A record bean with no fields of its own, built from a database location or under an owning
 * record.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class RankTrackerGUISettings extends RecordBean {

    public RankTrackerGUISettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public RankTrackerGUISettings(Record owner) {
        super(owner);
    }
}
