/*
 * Field holding a SearchEngineType under a caller-chosen name, with null as the value while unset.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.commons.searchengine.api.SearchEngineType;

public class SearchEngineTypeValueField<R> extends TypeValueField<R, SearchEngineType> {

    public SearchEngineTypeValueField(String name, Class<R> recordClass) {
        super(name, recordClass, SearchEngineType.class);
    }
}
