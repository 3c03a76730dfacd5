/*
 * Declares three long size figures for a package: code, data and cache.
 */
package o;

public interface PackageSizes {
    long getCodeSize();

    long getDataSize();

    long getCacheSize();
}
