/*
 * Settable record field holding a Workspaces record; it has no default, so reading it before it is
 * set gives null.
 */
package com.calnobex.commons.application.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.table.model.Workspaces;

public class WorkspacesField<R> extends ModifiableField<R, Workspaces> {

    public WorkspacesField(String name, Class<R> recordClass) {
        super(name, recordClass, Workspaces.class);
    }
}
