/*
 * A record map from keyword suggester type to Workspace, one entry per type; its constructors only
 * pass their arguments on to RecordMap.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.suggesters.keyword.api.KeywordSuggestorType;

public class KeywordResearchWorkspaces extends RecordMap<KeywordSuggestorType, Workspace> {

    public KeywordResearchWorkspaces(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordResearchWorkspaces(Record owner) {
        super(owner);
    }
}
