/*
 * A modifiable field fixed to the name "keywordTrackingSettings" that holds a
 * KeywordTrackingSettings bean for the given record class.
 */
package com.calnobex.ranktracker.data.fields;

import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.ranktracker.data.KeywordTrackingSettings;

public class KeywordTrackingSettingsField<R> extends ModifiableField<R, KeywordTrackingSettings> {

    public KeywordTrackingSettingsField(Class<R> recordClass) {
        super("keywordTrackingSettings", recordClass, KeywordTrackingSettings.class);
    }
}
