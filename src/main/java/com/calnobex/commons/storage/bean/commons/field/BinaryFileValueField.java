/*
 * Field holding raw bytes; with no default, unset reads give null.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.ModifiableField;

public class BinaryFileValueField<R> extends ModifiableField<R, byte[]> {

    public BinaryFileValueField(String name, Class<R> recordClass) {
        super(name, recordClass, byte[].class);
    }
}
