/*
 * A record map from page URL to the PageVisits recorded for that page.
 */
package com.calnobex.ranktracker.data;

import com.calnobex.commons.data.Database;
import com.calnobex.commons.data.Record;
import com.calnobex.commons.data.RecordMap;

public class PageSessionsMap extends RecordMap<String, PageVisits> {

    public PageSessionsMap(Database database, long id, int version) {
        super(database, id, version);
    }

    public PageSessionsMap(Record owner) {
        super(owner);
    }

    /**
     * The key is the same URL that is stored inside the PageVisits value.
     */
    public void addPageVisits(String pageUrl, int visitNumber, double bounceRate) {
        put(pageUrl, new PageVisits(pageUrl, visitNumber, bounceRate));
    }
}
