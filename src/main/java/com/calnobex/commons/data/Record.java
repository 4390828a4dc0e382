/*
 * Base of stored records: a field-name value map plus an id and a version. New records take the
 * next id from one JVM-wide counter, at version 0; loaded ones keep their id and raise the counter
 * to it, so after loading id 5 the next new id is at least 6.
 */
package com.calnobex.commons.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Record {

    private static final AtomicLong lastId;

    /**
     * Package-private so Database can write and fill it directly.
     */
    final Map<String, Object> values = new HashMap<>();
    private final long id;
    private final int version;

    protected Record(Database database, long id, int version) {
        this.id = id;
        this.version = version;
        lastId.accumulateAndGet(id, Math::max);
    }

    protected Record(Record owner) {
        this.id = lastId.incrementAndGet();
        this.version = 0;
    }

    public long getId() {
        return id;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Called by Database.open after all values are in; it does nothing here.
     */
    public void recordLoaded() {
    }

    static {
        lastId = new AtomicLong();
    }
}
