/*
 * Reports a limit of 1024 * 1024 = 1,048,576 and a cache size of zero; nothing here ever changes
 * either field.
 */
package o;

public class CacheLimits implements CacheSettings {

    static final long DEFAULT_MAX_SIZE = 1024 * 1024; // 1MB

    private long limit = DEFAULT_MAX_SIZE;
    private long cacheSize = 0;

    @Override
    public long getLimit() {
        return this.limit;
    }

    @Override
    public long getCacheSize() {
        return this.cacheSize;
    }

    @Override
    public long getUsed() {
        return this.cacheSize;
    }
}
