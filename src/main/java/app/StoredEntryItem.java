package app;

/**
 * An item stored under a StoredEntry; StoredEntryDao lists them by the entry's id.
 */
public class StoredEntryItem {
}
