package o;

/**
 * One value that an o/EntryMap.java keeps under its name.
 */
public final class Entry {
}
