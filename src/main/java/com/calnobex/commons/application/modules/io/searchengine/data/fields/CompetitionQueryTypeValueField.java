/*
 * Settable field holding a CompetitionQueryType, DEFAULT or EXACT, under a caller-chosen name,
 * with null as its default.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.searchengine.api.data.CompetitionQueryType;

public class CompetitionQueryTypeValueField<R> extends TypeValueField<R, CompetitionQueryType> {

    public CompetitionQueryTypeValueField(String name, Class<R> recordClass) {
        super(name, recordClass, CompetitionQueryType.class);
    }
}
