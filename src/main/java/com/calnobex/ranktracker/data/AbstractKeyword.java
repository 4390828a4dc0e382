/*
 * Abstract RecordBean base for keyword records, whose constructors pass either a database, id and
 * version or an owning record straight to RecordBean.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public abstract class AbstractKeyword extends RecordBean {

    public static boolean flipStopAfterFirst;

    protected AbstractKeyword(Database database, long id, int version) {
        super(database, id, version);
    }

    protected AbstractKeyword(Record owner) {
        super(owner);
    }
}
