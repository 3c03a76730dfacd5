/*
 * Keeps one shared, lazily created holder for a SecretKey, two char arrays, an offset and a
 * StoredEntry, reached through getInstance and reset by clear. getInstance creates the holder
 * under the class lock. clear drops the reference, so the next getInstance builds a new, empty
 * one. Each method also rewrites the static tag or state counters, and their parity picks the
 * branch.
 */
package o;

import app.StoredEntry;

import javax.crypto.SecretKey;

final class DiskBasedCache$CountingInputStream {
    SecretKey key;
    private char[] primary;
    private char[] secondary;
    private static int tag = 0;
    private static int state = 1;
    private static DiskBasedCache$CountingInputStream instance = null;
    int offset = 0;
    StoredEntry wrapper = null;

    private DiskBasedCache$CountingInputStream() {
    }

    public static DiskBasedCache$CountingInputStream getInstance() {
        synchronized (DiskBasedCache$CountingInputStream.class) {
            int i = state;
            // (i & 0x43) + (i | 0x43) equals i + 0x43; on a first call, with state at 1, this
            // gives 68, so tag is 68 and the even branch runs.
            int i1 = (i & 0x43) + (i | 0x43);
            tag = i1 % 128;
            boolean exists;
            if (i1 % 2 != 0) {
                DiskBasedCache$CountingInputStream current = instance;
                int trap = 71 / 0;
                exists = current != null;
            } else {
                exists = instance != null;
            }
            // Lazily creates the shared instance.
            if (!exists) {
                instance = new DiskBasedCache$CountingInputStream();
                int currentTag = tag;
                // Xor plus twice the and equals the sum, so this sets state to (tag + 0x57) % 128;
                // tag 68 gives 27.
                state = ((currentTag & ~0x57 | ~currentTag & 0x57) - ~((currentTag & 0x57) << 1) - 1) % 128;
            }
            DiskBasedCache$CountingInputStream countingInputStream = instance;
            int i2 = state;
            // i3 is state + 0x31; from state 27 that is 76, which is even, so the instance is
            // returned.
            int i3 = (i2 & 0x31) + (i2 | 0x31);
            tag = i3 % 128;
            if (i3 % 2 == 0) {
                return countingInputStream;
            }
            throw null;
        }
    }

    public final StoredEntry getEntry() {
        // tag becomes (state + 13) % 128, then state becomes tag + 9; from state 27 that is 40,
        // then 49, which is odd, so the entry is returned.
        int i = (state + 14 - 1) % 128;
        tag = i;
        StoredEntry storedEntry = this.wrapper;
        int i1 = (i & 9) + (i | 9);
        state = i1 % 128;
        if (i1 % 2 != 0) {
            return storedEntry;
        }
        throw null;
    }

    public static void clear() {
        int currentTag = tag;
        int i = (currentTag ^ 0x5f) + ((currentTag & 0x5f) << 1);
        state = i % 128;
        boolean odd = i % 2 != 0;
        // The reference is dropped before the parity check, so the next getInstance builds a new
        // holder on either path.
        instance = null;
        if (odd) {
            currentTag += 19;
            state = (currentTag - 1 - 1) % 128;
            return;
        }
        throw null;
    }

    public final char[] getSecondary() {
        int i = state;
        int i1 = i & 0x31;
        // These steps reduce to i3 = state + 0x31, since twice (a | b) minus (a ^ b) is a + b.
        int i2 = -(-(i ^ 0x31 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        int i4 = i3 % 128;
        tag = i4;
        char[] cArr = this.secondary;
        if (i3 % 2 != 0) {
            int trap = 68 / 0;
        }
        int i5 = (i4 ^ 0x6d) + ((i4 & 0x6d) << 1);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            return cArr;
        }
        int trap = 70 / 0;
        return cArr;
    }

    public final char[] getPrimary() {
        int i = state;
        // These steps compute (state + 0x1f) % 128 by the same identity; there is no parity
        // branch, so the array is always returned.
        int i1 = (i | 0x1f) << 1;
        int i2 = -(i ^ 0x1f);
        int i3 = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        tag = i3;
        char[] cArr = this.primary;
        state = ((i3 & 0x25) + (i3 | 0x25)) % 128;
        return cArr;
    }
}
