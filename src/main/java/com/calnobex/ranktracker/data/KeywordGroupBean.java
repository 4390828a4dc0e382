/*
 * A named keyword group kept as a record bean; the name is set once at construction and only read
 * afterwards. The tests expect the keywords list to find a group by name in any letter case.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.StringValueField;

public class KeywordGroupBean extends RecordBean {

    private static final StringValueField<KeywordGroupBean> NAME;

    public KeywordGroupBean(Database database, long id, int version) {
        super(database, id, version);
    }

    public KeywordGroupBean(Record owner, String name) {
        super(owner);
        set(NAME, name);
    }

    public String getName() {
        return get(NAME);
    }

    static {
        NAME = new StringValueField<>("name", KeywordGroupBean.class);
    }
}
