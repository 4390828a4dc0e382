/*
 * Record list of factor name strings, seeded at creation with the given names.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;

import java.util.List;

public class UseSearchEngineFactorList extends RecordList<String> {

    public UseSearchEngineFactorList(Database database, long id, int version) {
        super(database, id, version);
    }

    public UseSearchEngineFactorList(Record owner, List<String> factors) {
        super(owner);
        // Copies the names into the record's own list; later changes to the argument do not reach
        // it.
        addAll(factors);
    }
}
