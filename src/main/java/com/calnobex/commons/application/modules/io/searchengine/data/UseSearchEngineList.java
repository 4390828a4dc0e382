/*
 * Record list of the search engines a project uses, seeded from a named default set.
 */
package com.calnobex.commons.application.modules.io.searchengine.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordList;
import com.calnobex.commons.searchengine.api.SearchEngineList;
import com.calnobex.commons.searchengine.api.SearchEngineType;

import java.util.List;

public class UseSearchEngineList extends RecordList<SearchEngineType> {

    public UseSearchEngineList(Database database, long id, int version) {
        super(database, id, version);
    }

    public UseSearchEngineList(Record owner, DefaultEngines engines) {
        super(owner);
        // Copies the set's engines into a mutable list, so the shared immutable MAJOR list is
        // never edited through a project.
        addAll(engines.engines);
    }

    /**
     * Named starting sets; MAJOR_ENGINES is google, bing and yahoo, in that order.
     */
    public enum DefaultEngines {
        MAJOR_ENGINES(SearchEngineList.MAJOR);

        private final List<SearchEngineType> engines;

        DefaultEngines(List<SearchEngineType> engines) {
            this.engines = engines;
        }
    }
}
