/*
 * Field named regionSearchEngineList holding a RegionSearchEngineList record; with no default,
 * reading it before it is set gives null.
 */
package com.calnobex.commons.application.modules.io.searchengine.data.fields;

import com.calnobex.commons.application.modules.io.searchengine.data.RegionSearchEngineList;
import com.calnobex.commons.data.field.ModifiableField;

public class RegionSearchEngineListField<R> extends ModifiableField<R, RegionSearchEngineList> {

    public RegionSearchEngineListField(Class<R> recordClass) {
        super("regionSearchEngineList", recordClass, RegionSearchEngineList.class);
    }
}
