/*
 * A record bean with no fields of its own, made either from a database location or under an owning
 * record.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class KeywordListSettings extends RecordBean {

    public KeywordListSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordListSettings(Record owner) {
        super(owner);
    }
}
