package o;

/** Reads packed big-endian values out of byte arrays (used by BlockUtils). */
final class BytePacking {
    private BytePacking() {
    }

    /** The four bytes at offset as one big-endian int. */
    static int asInterface(byte[] bytes, int offset) {
        return (bytes[offset] << 24)
                | ((bytes[offset + 1] & 0xff) << 16)
                | ((bytes[offset + 2] & 0xff) << 8)
                | (bytes[offset + 3] & 0xff);
    }
}
