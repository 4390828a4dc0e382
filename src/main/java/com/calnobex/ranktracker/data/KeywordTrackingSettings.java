/*
 * Keyword-tracking options kept as a record bean: a flag for treating www and non-www addresses as
 * the same site, and a mutable KeywordsSearchLimits object created together with the settings.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.BooleanValueField;
import com.calnobex.commons.data.field.ModifiableField;

public class KeywordTrackingSettings extends RecordBean {

    private static final BooleanValueField<KeywordTrackingSettings> WWW_AND_NOT_WWW_THE_SAME;
    private static final ModifiableField<KeywordTrackingSettings, KeywordsSearchLimits> KEYWORDS_SEARCH_LIMITS;

    public KeywordTrackingSettings(Database database, long id, int version) {
        super(database, id, version);
    }

    /**
     * Only this constructor creates the limits object, and it requires a Keywords owner.
     */
    public KeywordTrackingSettings(Keywords owner) {
        super(owner);
        set(KEYWORDS_SEARCH_LIMITS, new KeywordsSearchLimits());
    }

    public boolean isWwwAndNotWwwTheSame() {
        return get(WWW_AND_NOT_WWW_THE_SAME);
    }

    public void setWwwAndNotWwwTheSame(boolean same) {
        set(WWW_AND_NOT_WWW_THE_SAME, same);
    }

    /**
     * The tests change the limit on the returned object in place and expect it back after saving
     * and reopening the project.
     */
    public KeywordsSearchLimits getKeywordsSearchLimits() {
        return get(KEYWORDS_SEARCH_LIMITS);
    }

    static {
        WWW_AND_NOT_WWW_THE_SAME = new BooleanValueField<>("wwwAndNotWwwTheSame", KeywordTrackingSettings.class);
        KEYWORDS_SEARCH_LIMITS = new ModifiableField<>("keywordsSearchLimits", KeywordTrackingSettings.class, KeywordsSearchLimits.class);
    }
}
