/*
 * Declares storage operations: bulk save of Translation items, record lookups, inserts, deletes by
 * identifier or id, a full query and clearing.
 */
package o;

import java.util.List;

public interface DatabaseAccess {
    boolean saveAll(List<Translation> items);

    Record[] findRecords(String first, int second, String third);

    Record findRecord(String recordId, int offset);

    void delete(String identifier);

    Cursor3 queryAll();

    void insert(String identifier);

    void deleteById(long id);

    void clear();
}
