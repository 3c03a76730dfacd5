/*
 * Data-access contract for StoredEntry records and their StoredEntryItem children: reads by all or
 * by ids, insert, update, deletes, items by key.
 */
package app;

import java.util.Collection;
import java.util.List;

public interface StoredEntryDao {
    List<StoredEntry> getAll();

    List<StoredEntry> getAllByIds(Collection<String> collection);

    void insert(StoredEntry entry);

    void delete(StoredEntry entry);

    void insertItem(StoredEntryItem item);

    List<StoredEntryItem> getItems(String str);

    void deleteByIds(Collection<String> collection);

    void update(StoredEntry entry);
}
