/*
 * Record whose values are read and written through field objects, keyed by field name.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class RecordBean extends Record {

    public RecordBean(Database database, long id, int version) {
        super(database, id, version);
    }

    public RecordBean(Record owner) {
        super(owner);
    }

    @SuppressWarnings("unchecked")
    public <V> V get(RecordBeanField<?, V> field) {
        V value = (V) values.get(field.getName());
        // set never stores null, so null here means unset and the field's default is used.
        return value != null ? value : field.getDefaultValue();
    }

    public <V> boolean set(RecordBeanField<?, V> field, @Nullable V value) {
        // null removes the entry; the result says whether the value changed by equals, so setting
        // "a" over "a" gives false.
        Object old = value == null ? values.remove(field.getName()) : values.put(field.getName(), value);
        return !Objects.equals(old, value);
    }
}
