/*
 * Record holding one insertion-ordered map under the entries field; get and put act on that live
 * map. Owned maps start empty, and loaded ones take the saved map.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ModifiableField;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class RecordMap<K, V> extends RecordBean {

    private static final ModifiableField<RecordMap<?, ?>, Map<?, ?>> ENTRIES;

    public RecordMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public RecordMap(Record owner) {
        super(owner);
        set(ENTRIES, new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public Map<K, V> getMap() {
        return (Map<K, V>) get(ENTRIES);
    }

    @Nullable
    public V get(K key) {
        // null means either no entry or an entry holding null.
        return getMap().get(key);
    }

    public void put(K key, V value) {
        getMap().put(key, value);
    }

    static {
        ENTRIES = new ModifiableField<>("entries", null);
    }
}
