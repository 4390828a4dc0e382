/*
 * Field holding a UnicodeURL value; it has no default, so unset reads give null.
 */
package com.calnobex.commons.storage.bean.commons.field;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.util.UnicodeURL;

public class URLValueField<R> extends ModifiableField<R, UnicodeURL> {

    public URLValueField(String name, Class<R> recordClass) {
        super(name, recordClass, UnicodeURL.class);
    }
}
