/*
 * Field named reportProjectData holding a ReportProjectData record; its default is null, so unset
 * reads give null.
 */
package com.calnobex.commons.application.modules.report.data.fields;

import com.calnobex.commons.application.modules.report.data.ReportProjectData;
import com.calnobex.commons.data.field.ModifiableField;

public class ReportProjectDataField<R> extends ModifiableField<R, ReportProjectData> {

    public ReportProjectDataField(Class<R> recordClass) {
        super("reportProjectData", recordClass, ReportProjectData.class);
    }
}
