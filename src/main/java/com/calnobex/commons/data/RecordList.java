/*
 * Record holding a single list under one field, by default the shared elements field. Every method
 * fetches the live list from the values map, so edits go straight into the record. Owned lists
 * start with a new empty ArrayList; loaded ones rely on the saved values for it.
 */
package com.calnobex.commons.data;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.data.field.RecordBeanField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public class RecordList<T> extends RecordBean implements Iterable<T> {

    /**
     * Its default is null, so for a list that was never given one, getList returns null and the
     * other methods throw.
     */
    private static final ModifiableField<RecordList<?>, List<?>> ELEMENTS;

    private final RecordBeanField<?, List<T>> elementsField;

    public RecordList(Database database, long id, int version) {
        this(database, id, version, ELEMENTS);
    }

    public RecordList(Record owner) {
        this(owner, ELEMENTS);
    }

    @SuppressWarnings("unchecked")
    public RecordList(Database database, long id, int version, RecordBeanField elementsField) {
        super(database, id, version);
        this.elementsField = elementsField;
    }

    @SuppressWarnings("unchecked")
    public RecordList(Record owner, RecordBeanField elementsField) {
        super(owner);
        this.elementsField = elementsField;
        set(this.elementsField, new ArrayList<>());
    }

    public List<T> getList() {
        // Returns the stored list itself, not a copy.
        return get(elementsField);
    }

    public void add(T element) {
        getList().add(element);
    }

    public void addAll(Collection<? extends T> elements) {
        getList().addAll(elements);
    }

    public boolean contains(T element) {
        return getList().contains(element);
    }

    public boolean isEmpty() {
        return getList().isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        return getList().iterator();
    }

    public Stream<T> stream() {
        return getList().stream();
    }

    static {
        ELEMENTS = new ModifiableField<>("elements", null);
    }
}
