/*
 * Builds a Workspace for the given owner; usable as a lambda.
 */
package com.calnobex.commons.data.table.util;

import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.table.model.Workspace;

@FunctionalInterface
public interface WorkspaceCreator {

    Workspace createWorkspace(Record owner);
}
