/*
 * Record list of UnicodeURL values; new lists start empty, and loaded ones get their elements from
 * the saved values.
 */
package com.calnobex.commons.application.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.util.UnicodeURL;

public class UnicodeURLList extends RecordList<UnicodeURL> {

    public UnicodeURLList(Database database, long id, int version) {
        super(database, id, version);
    }

    public UnicodeURLList(Record owner) {
        super(owner);
    }
}
