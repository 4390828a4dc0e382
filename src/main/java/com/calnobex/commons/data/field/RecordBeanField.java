/*
 * Names a slot in a record's values map and gives the value read from it while empty. Fields with
 * one name share a slot, whatever their value type.
 */
package com.calnobex.commons.data.field;

import org.jetbrains.annotations.Nullable;

public class RecordBeanField<R, V> {

    private final String name;
    private final V defaultValue;

    public RecordBeanField(String name, @Nullable V defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public V getDefaultValue() {
        return defaultValue;
    }
}
