/*
 * Holds one profile entry's data in package-private fields set once by the constructor; size,
 * flags and ids stay reassignable, while the others are final.
 */
package o;

import java.util.TreeMap;

class DexProfileEntry {

    final String name;

    final String path;

    final long timestamp;

    long size;

    int flags;

    final int count;

    final int version;

    int[] ids;

    final TreeMap<Integer, Integer> map;

    DexProfileEntry(
            final String name,
            final String path,
            final long timestamp,
            final long size,
            final int flags,
            final int methodIdsCount,
            final int version,
            final int[] ids,
            final TreeMap<Integer, Integer> methods) {
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
        this.size = size;
        this.flags = flags;
        // count takes the methodIdsCount argument, and map keeps the same TreeMap reference passed
        // in as methods.
        this.count = methodIdsCount;
        this.version = version;
        this.ids = ids;
        this.map = methods;
    }
}
