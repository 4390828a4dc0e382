/*
 * An untyped record list whose new instances must be owned by a Keywords record rather than any
 * record.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordList;

public class KeywordHistoryList extends RecordList<Object> {

    public KeywordHistoryList(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordHistoryList(Keywords owner) {
        super(owner);
    }
}
