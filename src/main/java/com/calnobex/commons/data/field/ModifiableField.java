/*
 * Settable field: the class-taking constructor gives a null default and the other an explicit one;
 * the classes only fix type parameters.
 */
package com.calnobex.commons.data.field;

import org.jetbrains.annotations.Nullable;

public class ModifiableField<R, V> extends RecordBeanField<R, V> {

    public ModifiableField(String name, Class<R> recordClass, Class<V> valueClass) {
        super(name, null);
    }

    public ModifiableField(String name, @Nullable V defaultValue) {
        super(name, defaultValue);
    }
}
