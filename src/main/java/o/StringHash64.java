/*
 * Computes a 64-bit hash of a string's UTF-8 bytes. hashBytes picks one of four routines by input
 * length; each reads the bytes as little-endian words through fetch32 and fetch64 and folds them
 * with rotations, multiplications and the combine and shiftMix finishers. Inputs longer than 64
 * bytes go through a loop over 64-byte blocks that keeps its running state in two long[2] arrays
 * updated by hashBlock. The class keeps no state between calls, so equal strings always give equal
 * results.
 */
package o;

import java.nio.charset.StandardCharsets;

public final class StringHash64 {
    /**
     * A null string throws NullPointerException at getBytes; the empty string yields zero bytes
     * and takes the length-0 path.
     */
    public static long hash(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        return hashBytes(bytes, 0, bytes.length);
    }

    /**
     * Chooses by length, for example 20 bytes goes to hashLen17to32 and 64 bytes to hashLen33to64.
     * Callers must keep offset + length within data, since every routine reads up to the last byte
     * of that range.
     */
    static long hashBytes(byte[] data, int offset, int length) {
        if (length <= 32) {
            if (length <= 16) {
                return hashLen0to16(data, offset, length);
            }
            return hashLen17to32(data, offset, length);
        } else if (length <= 64) {
            return hashLen33to64(data, offset, length);
        } else {
            return hashLen65Plus(data, offset, length);
        }
    }

    /**
     * Reads 4 bytes at offset as a little-endian value; & 255 stops sign extension of negative
     * bytes, so bytes 01 02 03 04 give 0x04030201 and the result always lies in 0 to 2^32 - 1.
     * Needs offset + 4 <= data.length.
     */
    static long fetch32(byte[] data, int offset) {
        long result = 0;
        for (int k = 0; k < 4; k++) {
            result |= ((long) (data[(k) + offset] & 255)) << (k * 8);
        }
        return result;
    }

    /**
     * The same little-endian read over 8 bytes; it needs offset + 8 <= data.length.
     */
    static long fetch64(byte[] data, int offset) {
        long result = 0;
        for (int k = 0; k < 8; k++) {
            result |= ((long) (data[(k) + offset] & 255)) << (k * 8);
        }
        return result;
    }

    /**
     * Mixes the 32 bytes starting at offset with two seeds and writes the pair of results to
     * out[0] and out[1], so out must have at least two slots.
     */
    private static void hashBlock(byte[] data, int offset, long seedA, long seedB, long[] out) {
        long first = fetch64(data, offset);
        long second = fetch64(data, offset + 8);
        long third = fetch64(data, offset + 16);
        long fourth = fetch64(data, offset + 24);
        long a = seedA + first;
        long rotateRight = Long.rotateRight(seedB + a + fourth, 21);
        long b = a + second + third;
        out[0] = b + fourth;
        out[1] = rotateRight + Long.rotateRight(b, 44) + a;
    }

    /**
     * Lengths 8 to 16 read the first and the last 8 bytes, which overlap when length is under 16;
     * lengths 4 to 7 read the first and last 4 bytes; lengths 1 to 3 use the first, middle and
     * last byte, so for length 3 the middle index is offset + 1. Length 0 reads nothing and
     * returns a fixed value.
     */
    private static long hashLen0to16(byte[] data, int offset, int length) {
        if (length >= 8) {
            long mul = length * 2L - 7286425919675154353L;
            long a = fetch64(data, offset) - 7286425919675154353L;
            long c = fetch64(data, offset + length - 8);
            return combine(Long.rotateRight(c, 37) * mul + a, (Long.rotateRight(a, 25) + c) * mul, mul);
        } else if (length >= 4) {
            return combine(length + ((fetch32(data, offset) & 0xffffffffL) << 3),
                    fetch32(data, offset + length - 4) & 0xffffffffL, length * 2 - 7286425919675154353L);
        } else if (length > 0) {
            byte first = data[offset];
            byte middle = data[(length >> 1) + offset];
            return shiftMix((((data[offset + (length - 1)] & 0xff) << 2) + length) * -4348849565147123417L
                    ^ ((first & 0xff) + ((middle & 0xff) << 8)) * -7286425919675154353L) * -7286425919675154353L;
        } else {
            return -7286425919675154353L;
        }
    }

    /**
     * Reads the first 16 and the last 16 bytes, which overlap for lengths under 32, and mixes the
     * length into the multiplier.
     */
    private static long hashLen17to32(byte[] data, int offset, int length) {
        long mul = length * 2L - 7286425919675154353L;
        long a = fetch64(data, offset) * -5435081209227447693L;
        long b = fetch64(data, offset + 8);
        int end = offset + length;
        long c = fetch64(data, end - 8) * mul;
        return combine(fetch64(data, end - 16) * -7286425919675154353L
                + (Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30)),
                c + (a + Long.rotateRight(b - 7286425919675154353L, 18)), mul);
    }

    /**
     * Reads the first 32 and the last 32 bytes, which overlap for lengths under 64; z from the
     * first combine feeds the second pass.
     */
    private static long hashLen33to64(byte[] data, int offset, int length) {
        long mul = length * 2L - 7286425919675154353L;
        long a = fetch64(data, offset) * -7286425919675154353L;
        long b = fetch64(data, offset + 8);
        int end = offset + length;
        long c = fetch64(data, end - 8) * mul;
        long d = fetch64(data, end - 16);
        long y = Long.rotateRight(a + b, 43) + Long.rotateRight(c, 30) + d * -7286425919675154353L;
        long z = combine(y, c + (Long.rotateRight(b - 7286425919675154353L, 18) + a), mul);
        long e = fetch64(data, offset + 16) * mul;
        long f = fetch64(data, offset + 24);
        long g = (y + fetch64(data, end - 32)) * mul;
        return combine((z + fetch64(data, end - 24)) * mul
                + (Long.rotateRight(e + f, 43) + Long.rotateRight(g, 30)),
                e + Long.rotateRight(f + a, 18) + g, mul);
    }

    // Mixes whole 64-byte blocks, then the last 64 bytes of the input.
    private static long hashLen65Plus(byte[] data, int offset, int length) {
        // The seed and the values derived from it are fixed, so the result depends only on the
        // bytes.
        long seed = 81;
        long y = seed * -5435081209227447693L + 113L;
        long z = shiftMix(y * -7286425919675154353L + 113L) * -7286425919675154353L;
        long[] v = new long[2];
        long[] w = new long[2];
        long x = seed * -7286425919675154353L + fetch64(data, offset);
        // For length 100: lastIndex 99, end = offset + 64, tail = 99 & 63 = 35 and last64 = offset
        // + 64 + 35 - 63 = offset + 36, so the final pass covers bytes 36 to 99. For length 65,
        // end = offset + 64 and last64 = offset + 1.
        int lastIndex = length - 1;
        int end = offset + lastIndex / 64 * 64;
        int tail = lastIndex & 0x3f;
        int last64 = end + tail - 63;
        // The loop always runs at least once, since length >= 65 puts end at least 64 bytes past
        // offset, and it exits only through the return inside it.
        while (true) {
            long rotateRight = Long.rotateRight(x + y + v[0] + fetch64(data, offset + 8), 37);
            long rotateRight1 = Long.rotateRight(y + v[1] + fetch64(data, offset + 48), 42);
            long mixed = rotateRight * -5435081209227447693L ^ w[1];
            y = rotateRight1 * -5435081209227447693L + (v[0] + fetch64(data, offset + 40));
            x = Long.rotateRight(z + w[0], 33) * -5435081209227447693L;
            hashBlock(data, offset, v[1] * -5435081209227447693L, mixed + w[0], v);
            hashBlock(data, offset + 32, x + w[1], y + fetch64(data, offset + 16), w);
            offset += 64;
            // end - offset is a multiple of 64, so adding 64 each pass lands exactly on end.
            if (offset == end) {
                long mul = -5435081209227447693L + ((mixed & 0xffL) << 1);
                // Adding tail folds the length remainder into the state, so inputs whose last 64
                // bytes are the same but whose lengths differ mix differently.
                long w0 = w[0] += (long) tail;
                long v0 = v[0] += w0;
                w[0] += v0;
                long rotateRight2 = Long.rotateRight(x + y + v[0] + fetch64(data, last64 + 8), 37);
                long rotateRight3 = Long.rotateRight(y + v[1] + fetch64(data, last64 + 48), 42);
                long x2 = rotateRight2 * mul ^ w[1] * 9L;
                long y2 = rotateRight3 * mul + (v[0] * 9L + fetch64(data, last64 + 40));
                long z2 = Long.rotateRight(mixed + w[0], 33) * mul;
                hashBlock(data, last64, v[1] * mul, x2 + w[0], v);
                hashBlock(data, last64 + 32, z2 + w[1], y2 + fetch64(data, last64 + 16), w);
                return combine(combine(v[0], w[0], mul)
                        + shiftMix(y2) * -4348849565147123417L + x2,
                        combine(v[1], w[1], mul) + z2, mul);
            }
            // Carries this pass's mixed value into the next pass as z.
            z = mixed;
        }
    }

    /**
     * XORs the value with its own top 17 bits shifted down.
     */
    private static long shiftMix(long value) {
        return value ^ (value >>> 47);
    }

    /**
     * Folds two values into one by XOR, multiply and shift-mix rounds under the caller's
     * multiplier.
     */
    private static long combine(long first, long second, long mul) {
        long a = (first ^ second) * mul;
        long b = second ^ (a ^ (a >>> 47));
        long c = b * mul;
        return (c ^ (c >>> 47)) * mul;
    }
}
