/*
 * Field for a value of the given class, null while unset.
 */
package com.calnobex.commons.data.field;

public class TypeValueField<R, V> extends ModifiableField<R, V> {

    public TypeValueField(String name, Class<R> recordClass, Class<V> valueClass) {
        super(name, recordClass, valueClass);
    }
}
