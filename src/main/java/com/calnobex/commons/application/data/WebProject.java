/*
 * Base project record that owns the list of search engines in use. A new project creates that list
 * with itself as owner and fills it from a chosen default engine set; a loaded project gets it
 * from saved values. initDataGroupSettings fills gaps in a per-group settings map from a factory
 * without overwriting existing entries.
 */
package com.calnobex.commons.application.data;

import com.calnobex.commons.application.modules.io.searchengine.data.UseSearchEngineList;
import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.RecordBean;
import com.calnobex.commons.data.field.ModifiableField;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.List;
import java.util.function.Function;

public class WebProject extends RecordBean {

    private static final ModifiableField<WebProject, UseSearchEngineList> USE_SEARCH_ENGINE_LIST;

    public WebProject(Database database, long id, int version) {
        super(database, id, version);
    }

    public WebProject(UseSearchEngineList.DefaultEngines engines) {
        super(null);
        set(USE_SEARCH_ENGINE_LIST, new UseSearchEngineList(this, engines));
    }

    public UseSearchEngineList getUseSearchEngineList() {
        return get(USE_SEARCH_ENGINE_LIST);
    }

    /*
     * Gives each group that has no settings yet the settings the factory predefines for it.
     */
    public <G extends Enum<G>> void initDataGroupSettings(DataGroupSettingsMap map, Function<G, List<SearchEngineType>> factory, G[] groups) {
        for (G group : groups) {
            // A group mapped to null counts as missing too, so a second call changes nothing.
            if (map.get(group) == null) {
                map.put(group, factory.apply(group));
            }
        }
    }

    static {
        USE_SEARCH_ENGINE_LIST = new ModifiableField<>("useSearchEngineList", WebProject.class, UseSearchEngineList.class);
    }
}
