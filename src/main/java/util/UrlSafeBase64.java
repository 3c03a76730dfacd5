package util;

import java.util.Arrays;

/**
 * URL-safe Base64 without padding. Decoding also accepts {@code '+'} and {@code '/'}.
 */
public final class UrlSafeBase64 {

    UrlSafeBase64() {
    }

    /**
     * Encodes {@code bytes} and converts the result to a {@code String} using
     * {@link TextEncoding#CHARSET}.
     *
     * @param bytes The bytes to be encoded.
     * @return The encoded {@code bytes}, or an empty string for {@code null} or empty input.
     */
    public static String encode(final byte[] bytes) {
        return new String(encodeToByteArray(bytes), TextEncoding.CHARSET);
    }

    /**
     * Encodes to a 6 bit representation.
     *
     * @param bytes The bytes to be encoded.
     * @return The encoded {@code bytes}.
     */
    private static byte[] encodeToByteArray(final byte[] bytes) {
        // A null array is treated as empty, so both give an empty result.
        int inLength = bytes != null ? bytes.length : 0;
        if (inLength == 0) {
            return new byte[0];
        } else {
            int div3 = inLength / 3;
            int mod3 = inLength % 3;
            int capacity = div3 * 3;
            // Each full 3-byte group gives 4 characters and no padding is written, so 1 or 2
            // leftover bytes give 2 or 3 characters; 5 bytes give 4 + 3 = 7.
            int outLength = inLength == 0 ? 0 : div3 << 2;

            if (mod3 != 0) {
                outLength += mod3 + 1;
            }

            byte[] out = new byte[outLength];
            int inPos = 0;
            int outPos = 0;

            int chunk;
            for (; inPos < capacity; inPos += 3) {
                // Masking with 255 drops the sign extension of Java's signed bytes before the
                // three bytes are packed into 24 bits.
                chunk = (bytes[inPos] & 255) << 16 | (bytes[inPos + 1] & 255) << 8
                        | bytes[inPos + 2] & 255;
                out[outPos++] = encodeSixBits(chunk >>> 18 & 63);
                out[outPos++] = encodeSixBits(chunk >>> 12 & 63);
                out[outPos++] = encodeSixBits(chunk >>> 6 & 63);
                out[outPos++] = encodeSixBits(chunk & 63);
            }

            int remainder = inLength - inPos;
            if (remainder > 0) {
                // Leftover bytes are packed left-aligned into 18 bits, so the last character
                // carries zero fill bits; one byte 0xFF gives chunk 0x3FC00, then 63 and 48.
                chunk = (bytes[capacity] & 255) << 10;
                if (remainder == 2) {
                    chunk |= (bytes[capacity + 1] & 255) << 2;
                }

                if (remainder == 2) {
                    out[outLength - 3] = encodeSixBits(chunk >> 12);
                    out[outLength - 2] = encodeSixBits(chunk >>> 6 & 63);
                    out[outLength - 1] = encodeSixBits(chunk & 63);
                } else {
                    out[outLength - 2] = encodeSixBits(chunk >> 12);
                    out[outLength - 1] = encodeSixBits(chunk >>> 6 & 63);
                }
            }

            return out;
        }
    }

    /**
     * Encodes a 6 bit value to its URL-safe Base64 character without branching.
     *
     * @param sixBits The value to be encoded, 0 to 63.
     * @return The byte encoding for {@code sixBits}.
     */
    private static byte encodeSixBits(int sixBits) {
        assert sixBits >= 0 && sixBits <= 63;
        // Widened to long so each difference below keeps its sign in bit 63, which the >>> 63
        // tests read as 1 for negative, else 0.
        long lBits = sixBits;

        // zero only for 62 and 63 respectively
        int diff62 = sixBits ^ 62;
        // For int operands the shift distance uses only its low five bits, so >>> 63 reads bit 31;
        // ~d & (d - 1) has that bit set only when d is zero.
        int diff63 = sixBits ^ 63;

        // 0 to 25 map to 'A' to 'Z', 26 to 51 to 'a' to 'z', 52 to 61 to '0' to '9'; 0x2d is '-'
        // for 62 and 0x5f is '_' for 63.
        int upperCase = sixBits + 65;
        int lowerCase = sixBits - 26 + 97;
        int digit = sixBits - 52 + 48;

        // each term is its character when sixBits is in its range, else zero
        return (byte) (digit ^ ((int) (lBits - 62L >>> 63) & (int) (51L - lBits >>> 63)) - 1 & digit
                | ((int) (lBits - 26L >>> 63) - 1 & upperCase ^ upperCase
                | ((int) (25L - lBits >>> 63) & (int) (lBits - 52L >>> 63)) - 1 & lowerCase ^ lowerCase)
                | ((~diff62 & diff62 - 1) >>> 63) - 1 & 0x2d ^ 0x2d
                | ((~diff63 & diff63 - 1) >>> 63) - 1 & 0x5f ^ 0x5f);
    }

    /**
     * Decodes a string, read with {@link TextEncoding#CHARSET}, to an array of {@code bytes}.
     * Characters outside the alphabet are skipped.
     *
     * @param base64Encoded The base 64 sequence to be decoded.
     * @return The decoded {@code base64Encoded}, or an empty array for {@code null} or empty input.
     * @throws IllegalArgumentException If the {@code long} representation the length in bytes of
     * {@code base64Encoded} cannot be cast to an {@code int} without changing its value.
     */
    public static byte[] decode(final String base64Encoded) {
        if (base64Encoded != null && !base64Encoded.isEmpty()) {
            return decodeToByteArray(base64Encoded.getBytes(TextEncoding.CHARSET));
        } else {
            return new byte[0];
        }
    }

    /**
     * Decodes base 64 encoded {@code bytes} from their 6 bit representation.
     *
     * @param bytes The bytes to be decoded.
     * @return The decoded {@code bytes}.
     * @throws IllegalArgumentException If the {@code long} representation the length in bytes of
     * {@code bytes} cannot be cast to an {@code int} without changing its value.
     */
    private static byte[] decodeToByteArray(final byte[] bytes) {
        int inLength = bytes.length;

        // Upper bound of 6 bits per input byte, taken in long so the multiply cannot overflow; 7
        // bytes give 42 bits, so 5 bytes.
        long longLength = (long) inLength * 6L >> 3;
        int intLength = (int) longLength;
        if ((long) intLength == longLength) {
            byte[] out = new byte[intLength];
            int inPos = 0;
            int outPos = 0;
            while (inPos < bytes.length) {
                int numBits = 0;
                int chunk = 0;
                // Skipped bytes advance inPos without counting, so a group of four characters can
                // span more than four bytes.
                while (numBits < 4 && inPos < inLength) {
                    // Bytes are signed, so bytes of non-ASCII characters are negative, match no
                    // range and are skipped.
                    int sixBits = bytes[inPos];

                    // each flag is 1 when the byte is in its range, else 0
                    long lB = (long) sixBits;
                    int one = (int) (lB - 91L >>> 63);
                    int two = (int) (64L - lB >>> 63);
                    int isUpperCase = one & two;

                    one = (int) (96L - lB >>> 63);
                    two = (int) (lB - 123L >>> 63);
                    int isLowerCase = one & two;

                    one = (int) (47L - lB >>> 63);
                    two = (int) (lB - 58L >>> 63);
                    int isDigit = one & two;

                    // The XOR is zero only on an exact match; '-' and '+' both decode to 62, '_'
                    // and '/' both to 63.
                    int isMinus = sixBits ^ 45;
                    int isPlus = sixBits ^ 43;
                    int isMinusOrPlus = (isMinus - 1 & ~isMinus) >>> 63
                            | (isPlus - 1 & ~isPlus) >>> 63;

                    int isUnderscore = sixBits ^ 95;
                    int isForwardSlash = sixBits ^ 47;
                    int isUnderscoreOrForwardSlash = (isUnderscore - 1 & ~isUnderscore) >>> 63
                            | (isForwardSlash - 1 & ~isForwardSlash) >>> 63;

                    // Offsets per range: 'A' is 0, 'a' is 26, '0' is 52.
                    int char0Value = sixBits - 65 + 0;
                    int char1Value = sixBits - 97 + 26;
                    int char2Value = sixBits - 48 + 52;

                    // -1 for a byte outside the alphabet
                    int isValid = isLowerCase | isUpperCase | isDigit | isMinusOrPlus
                            | isUnderscoreOrForwardSlash;
                    // For a valid byte isValid - 1 is 0 and only the term of its range is
                    // non-zero; for an invalid one the -1 sets every bit.
                    sixBits = (isValid - 1) | ((char2Value ^ isDigit - 1 & char2Value)
                            | (char0Value ^ isUpperCase - 1 & char0Value)
                            | (char1Value ^ isLowerCase - 1 & char1Value)
                            | (62 ^ isMinusOrPlus - 1 & 62)
                            | (63 ^ isUnderscoreOrForwardSlash - 1 & 63));

                    assert sixBits >= -1 && sixBits <= 63;

                    if (sixBits >= 0) {
                        // Characters fill the 24-bit chunk from the top, 6 bits each; "QUJD" gives
                        // 16, 20, 9, 3, chunk 0x414243, bytes "ABC".
                        chunk |= (sixBits << 18 - numBits * 6);
                        ++numBits;
                    }
                    ++inPos;
                }

                int nextPos;
                // Two characters give one byte, three give two, four give three; a lone trailing
                // character carries only 6 bits and yields nothing.
                if (numBits >= 2) {
                    nextPos = outPos + 1;
                    out[outPos] = (byte) (chunk >> 16);
                    if (numBits >= 3) {
                        outPos = nextPos + 1;
                        out[nextPos] = (byte) (chunk >> 8);
                        if (numBits >= 4) {
                            nextPos = outPos + 1;
                            out[outPos] = (byte) chunk;
                        } else {
                            nextPos = outPos;
                        }
                    }
                } else {
                    nextPos = outPos;
                }

                outPos = nextPos;
            }

            // Trimmed to the bytes written, since the bound counts skipped bytes and fill bits.
            return Arrays.copyOf(out, outPos);
        } else {
            throw new IllegalArgumentException(longLength
                    + " cannot be cast to int without changing its value.");
        }
    }
}
