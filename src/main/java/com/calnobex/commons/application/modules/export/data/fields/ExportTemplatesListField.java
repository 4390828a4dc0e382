/*
 * Field named exportTemplates whose value is untyped and has no default, so an unset read gives
 * null.
 */
package com.calnobex.commons.application.modules.export.data.fields;

import com.calnobex.commons.data.field.ModifiableField;

public class ExportTemplatesListField<R> extends ModifiableField<R, Object> {

    public ExportTemplatesListField(Class<R> recordClass) {
        super("exportTemplates", recordClass, Object.class);
    }
}
