/*
 * Field named activeWorkspace holding a Workspace record; it has no default, so reading it unset
 * gives null.
 */
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.Workspace;

public class ActiveWorkspaceField<R> extends ModifiableField<R, Workspace> {

    public ActiveWorkspaceField(Class<R> recordClass) {
        super("activeWorkspace", recordClass, Workspace.class);
    }
}
