/*
 * Record with no fields of its own; values are kept by field name through RecordBean's get and
 * set, and they survive Database save and open.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class ProjectKeywordCollectorsSettings extends RecordBean {

    public ProjectKeywordCollectorsSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    public ProjectKeywordCollectorsSettings(Record owner) {
        super(owner);
    }
}
