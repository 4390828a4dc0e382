/*
 * Field named workspacesList holding a WorkspacesList record, with no default, so unset reads give
 * null.
 */
package com.calnobex.commons.data.table.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.WorkspacesList;

public class WorkspacesListField<R> extends ModifiableField<R, WorkspacesList> {

    public WorkspacesListField(Class<R> recordClass) {
        super("workspacesList", recordClass, WorkspacesList.class);
    }
}
