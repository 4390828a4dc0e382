/*
 * Stored workspace record with a name and a list of filter strings. A new workspace stores the
 * given name and an empty filter list; a loaded one takes both from the saved values.
 */
package com.calnobex.commons.data.table.model;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.StringValueField;
import com.calnobex.commons.data.table.api.IWorkspace;

import java.util.ArrayList;
import java.util.List;

public class Workspace extends RecordBean implements IWorkspace {

    private static final StringValueField<Workspace> NAME;
    private static final ModifiableField<Workspace, List<String>> FILTER;

    public Workspace(Database database, long id, int version) {
        super(database, id, version);
    }

    public Workspace(Record owner, String id, String name, boolean predefined, boolean visible) {
        super(owner);
        set(NAME, name);
        set(FILTER, new ArrayList<>());
    }

    public List<String> getFilter() {
        // Returns the live list, so edits change the stored filter; it is null if the saved values
        // lacked it, as the field has no default.
        return get(FILTER);
    }

    static {
        NAME = new StringValueField<>("name", Workspace.class);
        FILTER = new ModifiableField<>("filter", null);
    }
}
