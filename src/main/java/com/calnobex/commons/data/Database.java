/*
 * Saves a record graph to one file with Java serialization and opens it again. In the stream,
 * every record becomes a Ref followed by its values map, with null at the end. open rebuilds one
 * instance per id through the class's public (Database, long, int) constructor and merges the
 * saved values into it.
 */
package com.calnobex.commons.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * A file of records. Every record reached from the saved one is written once, as its class, id,
 * version and values, and a reference to a record is written as a reference to that entry.
 */
public class Database {

    private final File file;

    public Database(File file) {
        this.file = file;
    }

    public void save(Record record) throws IOException {
        List<Record> records = new ArrayList<>(List.of(record));
        Set<Record> found = Collections.newSetFromMap(new IdentityHashMap<>());
        found.add(record);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file)) {
            {
                // Replacement must be on before writing, or replaceObject is never called and
                // records would be written as themselves.
                enableReplaceObject(true);
            }

            @Override
            protected Object replaceObject(Object object) {
                if (!(object instanceof Record part)) {
                    return object;
                }
                // Identity decides, so a record reached along several paths is queued only once.
                if (found.add(part)) {
                    records.add(part);
                }
                // The root is in found from the start, so it too is written as a Ref.
                return new Ref(part.getClass().getName(), part.getId(), part.getVersion());
            }
        }) {
            // records grows during the loop as written values reveal new records: root A holding
            // B, where B holds C, is written as A, B, C.
            for (int i = 0; i < records.size(); i++) {
                out.writeObject(records.get(i));
                out.writeObject(records.get(i).values);
            }
            out.writeObject(null);
        }
    }

    /*
     * Opens the saved record with all its parts; each part's recordLoaded runs before its owner's.
     */
    @SuppressWarnings("unchecked")
    public <R extends Record> R open() throws IOException, ClassNotFoundException {
        Map<Long, Record> records = new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
            {
                enableResolveObject(true);
            }

            @Override
            protected Object resolveObject(Object object) {
                // One instance per id: later Refs to the same id, including the record's own
                // entry, return the object made first.
                return object instanceof Ref ref ? records.computeIfAbsent(ref.id(), id -> create(ref)) : object;
            }
        }) {
            for (Record record; (record = (Record) in.readObject()) != null; ) {
                // The saved values are merged over whatever the constructor set.
                record.values.putAll((Map<String, Object>) in.readObject());
            }
        }
        List<Record> loaded = new ArrayList<>(records.values());
        Collections.reverse(loaded);
        loaded.forEach(Record::recordLoaded);
        // Creation order follows the file, whose first Ref is the root's.
        return (R) records.values().iterator().next();
    }

    private Record create(Ref ref) {
        try {
            return (Record) Class.forName(ref.type()).getConstructor(Database.class, long.class, int.class).newInstance(this, ref.id(), ref.version());
        } catch (ReflectiveOperationException e) {
            // Covers, for example, a missing public three-argument constructor; thrown from
            // resolveObject, it aborts the read.
            throw new IllegalStateException(e);
        }
    }

    private record Ref(String type, long id, int version) implements Serializable {
    }
}
