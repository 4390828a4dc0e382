/*
 * Field holding an AWT Color; with no default, unset reads give null.
 */
package com.calnobex.commons.data.field;

import java.awt.Color;

public class ColorValueField<R> extends ModifiableField<R, Color> {

    public ColorValueField(String name, Class<R> recordClass) {
        super(name, recordClass, Color.class);
    }
}
