/*
 * A competitor site kept as a record bean with two fields: a URL set when it is made for an owner,
 * and a visible flag.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.storage.bean.commons.field.URLValueField;
import com.calnobex.commons.util.UnicodeURL;
import com.calnobex.ranktracker.data.api.ICompetitor;

public class Competitor extends RecordBean implements ICompetitor {

    private static final URLValueField<Competitor> URL;
    private static final BooleanValueField<Competitor> VISIBLE;

    public Competitor(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Attaches the competitor to the owning record and stores its URL; the tests still add it to
     * the competitors list themselves afterwards.
     */
    public Competitor(Record owner, UnicodeURL url) {
        super(owner);
        set(URL, url);
    }

    public void setVisible(boolean visible) {
        set(VISIBLE, visible);
    }

    static {
        // RankTrackerProjectTest reads VISIBLE by its Java name through reflection, so renaming
        // the constant breaks that test.
        URL = new URLValueField<>("url", Competitor.class);
        VISIBLE = new BooleanValueField<>("visible", Competitor.class);
    }
}
