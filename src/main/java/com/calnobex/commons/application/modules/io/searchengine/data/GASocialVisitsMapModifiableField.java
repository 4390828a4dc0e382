/*
 * Field named gaSocialVisitsMap holding that map record, with no default, so an unset read returns
 * null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.field.ModifiableField;

public class GASocialVisitsMapModifiableField<R> extends ModifiableField<R, GASocialVisitsMap> {

    public GASocialVisitsMapModifiableField(Class<R> recordClass) {
        super("gaSocialVisitsMap", recordClass, GASocialVisitsMap.class);
    }
}
