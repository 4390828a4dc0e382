/*
 * Plain record bean with no fields of its own; values stored through RecordBean get and set
 * survive Database save and open.
 */
package com.calnobex.commons.application.modules.report.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordBean;

public class ReportProjectData extends RecordBean {

    public ReportProjectData(Database database, long id, int version) {
        super(database, id, version);
    }

    public ReportProjectData(Record owner) {
        super(owner);
    }
}
