/*
 * Creates a random 22-character URL-safe identifier by packing a random UUID into 17 bytes,
 * stamping the first byte's high nibble, then Base64-encoding and truncating.
 */
package o;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class InstallationIdGenerator {
    private static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    private static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public String generateId() {
        byte[] packUuid = packUuid(UUID.randomUUID(), new byte[17]);
        // The original first byte is kept in the spare 17th slot before its high nibble is
        // replaced by 0111; its low nibble is preserved.
        packUuid[16] = packUuid[0];
        packUuid[0] = (byte) ((packUuid[0] & LOW_NIBBLE_MASK) | VERSION_BITS);
        return toBase64(packUuid);
    }

    private static String toBase64(byte[] bytes) {
        // 17 bytes give 23 chars, cut to 22.
        return new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
    }

    /**
     * Writes both UUID halves big-endian into the first 16 bytes and leaves the 17th byte for the
     * caller.
     */
    private static byte[] packUuid(UUID uuid, byte[] bytes) {
        ByteBuffer wrap = ByteBuffer.wrap(bytes);
        wrap.putLong(uuid.getMostSignificantBits());
        wrap.putLong(uuid.getLeastSignificantBits());
        return wrap.array();
    }
}
