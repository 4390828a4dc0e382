/*
 * Field holding a Date; it has no default, so unset reads give null.
 */
package com.calnobex.commons.data.field;

import java.util.Date;

public class DateValueField<R> extends ModifiableField<R, Date> {

    public DateValueField(String name, Class<R> recordClass) {
        super(name, recordClass, Date.class);
    }
}
