/*
 * Settable field holding a CompetitionType under a caller-chosen name; since no default is set,
 * unset reads give null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.collectors.CompetitionType;
import com.calnobex.commons.data.field.TypeValueField;

public class CompetitionTypeValueField<R> extends TypeValueField<R, CompetitionType> {

    public CompetitionTypeValueField(String name, Class<R> recordClass) {
        super(name, recordClass, CompetitionType.class);
    }
}
