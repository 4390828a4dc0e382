/*
 * Record list of Workspace records; a new one must be owned by a Workspaces record and starts
 * empty.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordList;

public class WorkspacesList extends RecordList<Workspace> {

    public WorkspacesList(Database database, long id, int version) {
        super(database, id, version);
    }

    public WorkspacesList(Workspaces owner) {
        super(owner);
    }
}
