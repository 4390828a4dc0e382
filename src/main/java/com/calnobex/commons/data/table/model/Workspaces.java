/*
 * Record holding one WorkspacesList under the list field. The list comes from a factory that is
 * given this record, so it can be built with this record as owner, for example
 * WorkspacesList::new.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;

import java.util.function.Function;

public class Workspaces extends RecordBean {

    private static final ModifiableField<Workspaces, WorkspacesList> LIST;

    public Workspaces(Database database, long id, int version) {
        super(database, id, version);
    }

    public Workspaces(Record owner, Function<Workspaces, WorkspacesList> listFactory) {
        super(owner);
        set(LIST, listFactory.apply(this));
    }

    static {
        LIST = new ModifiableField<>("list", Workspaces.class, WorkspacesList.class);
    }
}
