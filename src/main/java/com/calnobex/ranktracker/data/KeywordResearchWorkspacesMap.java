/*
 * An untyped record map from Object to Object, with constructors that pass either a database
 * location or an owner to RecordMap.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

public class KeywordResearchWorkspacesMap extends RecordMap<Object, Object> {

    public KeywordResearchWorkspacesMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordResearchWorkspacesMap(Record owner) {
        super(owner);
    }
}
