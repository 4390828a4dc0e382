/*
 * Double field that reads as the caller's default while unset.
 */
package com.calnobex.commons.data.field;

public class DoubleValueField<R> extends ModifiableField<R, Double> {

    public DoubleValueField(String name, Class<R> recordClass, Double defaultValue) {
        super(name, defaultValue);
    }
}
