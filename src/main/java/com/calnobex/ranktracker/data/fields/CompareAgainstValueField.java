/*
 * A typed value field fixed to the name "compareAgainst", storing a CompareAgainst constant for
 * any record class.
 */
package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.TypeValueField;
import com.calnobex.ranktracker.data.util.CompareAgainst;

public class CompareAgainstValueField<R> extends TypeValueField<R, CompareAgainst> {

    public CompareAgainstValueField(Class<R> recordClass) {
        super("compareAgainst", recordClass, CompareAgainst.class);
    }
}
