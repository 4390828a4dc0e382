/*
 * Field named popularityHistoryMap holding a PopularityHistoryMap record; it has no default, so an
 * unset read returns null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.PopularityHistoryMap;
import com.calnobex.commons.data.field.ModifiableField;

public class PopularityHistoryMapField<R> extends ModifiableField<R, PopularityHistoryMap> {

    public PopularityHistoryMapField(Class<R> recordClass) {
        super("popularityHistoryMap", recordClass, PopularityHistoryMap.class);
    }
}
