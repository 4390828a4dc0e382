/*
 * A record bean with no fields of its own, built either from a database location or under an
 * owning record.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class KeywordResearchSettings extends RecordBean {

    public KeywordResearchSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordResearchSettings(Record owner) {
        super(owner);
    }
}
