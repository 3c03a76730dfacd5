package o;

/** A cache's size limit and how much of it is in use. */
public interface CacheSettings {
    long getLimit();

    long getCacheSize();

    long getUsed();
}
