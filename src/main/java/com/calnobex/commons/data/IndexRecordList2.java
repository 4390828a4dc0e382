/*
 * Record list whose elements can be looked up by either of two keys that functions derive from
 * them. Each lookup scans the current list in order and returns the first match, or null, so
 * results never go stale after edits.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.RecordBeanField;

import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

public class IndexRecordList2<L, T, I1, I2> extends RecordList<T> {

    private final Function<T, I1> index1;
    private final Function<T, I2> index2;

    public IndexRecordList2(Database database, long id, RecordBeanField elementsField, Function<T, I1> index1, Function<T, I2> index2, int version) {
        super(database, id, version, elementsField);
        this.index1 = index1;
        this.index2 = index2;
    }

    public IndexRecordList2(Record owner, RecordBeanField elementsField, Function<T, I1> index1, Function<T, I2> index2) {
        super(owner, elementsField);
        this.index1 = index1;
        this.index2 = index2;
    }

    @Nullable
    public T getByIndex1(I1 key) {
        return find(index1, key);
    }

    @Nullable
    public T getByIndex2(I2 key) {
        return find(index2, key);
    }

    @Nullable
    private <I> T find(Function<T, I> index, I key) {
        // key.equals is called, so a null key throws NullPointerException; an element whose
        // derived key is null simply does not match.
        return stream().filter(element -> key.equals(index.apply(element))).findFirst().orElse(null);
    }
}
