/*
 * A modifiable field named "keywords" holding the Keywords record for the given record class.
 */
package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.ranktracker.data.Keywords;

public class KeywordsField<R> extends ModifiableField<R, Keywords> {

    public KeywordsField(Class<R> recordClass) {
        super("keywords", recordClass, Keywords.class);
    }
}
