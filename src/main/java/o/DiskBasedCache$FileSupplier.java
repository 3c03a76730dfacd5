/*
 * Holds a numeric limit and a cache reference; the default limit is 1984 if the JSON_SMART_SIMPLE
 * system property is set, otherwise -1.
 */
package o;

public final class DiskBasedCache$FileSupplier {
    public static int defaultLimit = System.getProperty("JSON_SMART_SIMPLE") != null ? 1984 : -1;
    public int limit;
    public DiskBasedCache cache;

    public DiskBasedCache$FileSupplier() {
        this.limit = defaultLimit;
    }

    public DiskBasedCache$FileSupplier(int i) {
        this.limit = i;
    }
}
