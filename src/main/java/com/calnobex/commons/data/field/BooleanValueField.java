/*
 * Boolean field that defaults to false unless another default, null included, is given; the record
 * class only fixes the type parameter.
 */
package com.calnobex.commons.data.field;

import org.jetbrains.annotations.Nullable;

public class BooleanValueField<R> extends ModifiableField<R, Boolean> {

    public BooleanValueField(String name, Class<R> recordClass) {
        this(name, recordClass, false);
    }

    public BooleanValueField(String name, Class<R> recordClass, @Nullable Boolean defaultValue) {
        super(name, defaultValue);
    }
}
