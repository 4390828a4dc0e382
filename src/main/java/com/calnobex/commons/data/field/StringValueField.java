/*
 * Field holding a String, with no default, so unset reads give null.
 */
package com.calnobex.commons.data.field;

public class StringValueField<R> extends ModifiableField<R, String> {

    public StringValueField(String name, Class<R> recordClass) {
        super(name, recordClass, String.class);
    }
}
