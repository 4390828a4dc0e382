/*
 * A record map from competitor suggester type to Workspace, holding at most one workspace per
 * type; its constructors only hand a database location or an owning record to RecordMap.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;
import com.calnobex.commons.data.table.model.Workspace;
import com.calnobex.commons.suggesters.competitor.api.CompetitorSuggesterType;

public class CompetitorResearchWorkspaces extends RecordMap<CompetitorSuggesterType, Workspace> {

    public CompetitorResearchWorkspaces(Database database, long id, int version) {
        super(database, id, version);
    }

    public CompetitorResearchWorkspaces(Record owner) {
        super(owner);
    }
}
