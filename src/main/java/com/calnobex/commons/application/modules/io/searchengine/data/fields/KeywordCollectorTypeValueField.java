/*
 * Field fixed to the name keywordCollectorType, holding a KeywordCollectorType; it has no default,
 * so unset reads return null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.collectors.keyword.api.KeywordCollectorType;
import com.calnobex.commons.data.field.TypeValueField;

public class KeywordCollectorTypeValueField<R> extends TypeValueField<R, KeywordCollectorType> {

    public KeywordCollectorTypeValueField(Class<R> recordClass) {
        super("keywordCollectorType", recordClass, KeywordCollectorType.class);
    }
}
