/*
 * Record bean with no fields of its own; values set through RecordBean's field methods persist
 * across Database save and open.
 */
package com.calnobex.commons.storage.bean.competitorresearch;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class CompetitorResearchSettingsBean extends RecordBean {

    public CompetitorResearchSettingsBean(Database database, long id, int version) {
        super(database, id, version);
    }

    public CompetitorResearchSettingsBean(Record owner) {
        super(owner);
    }
}
