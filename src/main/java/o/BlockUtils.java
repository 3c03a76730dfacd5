/*
 * Static helpers for 16-byte blocks: XOR a block in place or into another array at given offsets,
 * pack a block into two longs, and multiply two such long pairs as 128-bit values with reduction,
 * with the result replacing the first operand.
 */
package o;

public abstract class BlockUtils {
    // Packs 16 bytes into two longs; each long takes two 4-byte words, the first in the high half.
    public static long[] bytesToLongs(byte[] bArr) {
        long[] jArr = new long[2];
        int i2 = 0;
        for (int i3 = 0; i3 < 2; i3++) {
            jArr[i3] = ((((long) BytePacking.asInterface(bArr, i2)) & 4294967295L) << 32) | (4294967295L & ((long) BytePacking.asInterface(bArr, i2 + 4)));
            i2 += 8;
        }
        return jArr;
    }

    /**
     * Writes bArr[k] ^ bArr2[i + k] into bArr3[i2 + k] for k from 0 to 15, four bytes per pass, so
     * each array needs 16 bytes from its offset.
     */
    public static void xorWithOffset(byte[] bArr, byte[] bArr2, int i, byte[] bArr3, int i2) {
        int i3 = 0;
        do {
            bArr3[i2 + i3] = (byte) (bArr[i3] ^ bArr2[i + i3]);
            bArr3[i2 + i3 + 1] = (byte) (bArr[i3 + 1] ^ bArr2[i + i3 + 1]);
            bArr3[i2 + i3 + 2] = (byte) (bArr[i3 + 2] ^ bArr2[i + i3 + 2]);
            bArr3[i2 + i3 + 3] = (byte) (bArr[i3 + 3] ^ bArr2[i + i3 + 3]);
            i3 += 4;
        } while (i3 < 16);
    }

    // Carry-less multiplication of two 128-bit blocks with reduction; the result is written to jArr.
    public static void gfMultiply(long[] jArr, long[] jArr2) {
        long j = jArr[0];
        long j2 = jArr[1];
        long j3 = jArr2[0];
        long j4 = jArr2[1];
        long j5 = 0;
        long j6 = 0;
        long j7 = 0;
        for (int i = 0; i < 64; i++) {
            // The arithmetic shift turns the top bit of x into a mask of all ones or all zeros, so
            // y is added only for set bits; the low half j2 lands one word lower than j, spilling
            // into j6.
            long j8 = j >> 63;
            j <<= 1;
            j5 ^= j8 & j3;
            long j9 = j2 >> 63;
            j2 <<= 1;
            j7 = j7 ^ (j8 & j4) ^ (j9 & j3);
            j6 ^= j9 & j4;
            // Shifts y right one bit across both words; when the bit dropped from j4 was 1, the
            // sign-spread mask folds the constant into the top bits of j3.
            long shiftedJ4 = (j3 << 63) | (j4 >>> 1);
            j3 = (j3 >>> 1) ^ (((j4 << 63) >> 8) & -2233785415175766016L);
            j4 = shiftedJ4;
        }
        // Folds the spill word j6 back into both result words with fixed shifts, which finishes
        // the reduction.
        jArr[0] = (j6 >>> 1) ^ (j6 ^ ((j6 >>> 2) ^ (j6 >>> 7))) ^ j5;
        jArr[1] = (j6 << 63) ^ ((j6 << 62) ^ (j6 << 57)) ^ j7;
    }

    public static void xorInPlace(byte[] bArr, byte[] bArr2) {
        int i = 0;
        do {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i]);
            bArr[i + 1] = (byte) (bArr[i + 1] ^ bArr2[i + 1]);
            bArr[i + 2] = (byte) (bArr[i + 2] ^ bArr2[i + 2]);
            bArr[i + 3] = (byte) (bArr[i + 3] ^ bArr2[i + 3]);
            i += 4;
        } while (i < 16);
    }

    public static void xorInPlaceAt(byte[] bArr, byte[] bArr2, int i) {
        int i2 = 0;
        do {
            bArr[i2] = (byte) (bArr[i2] ^ bArr2[i2 + i]);
            bArr[i2 + 1] = (byte) (bArr[i2 + 1] ^ bArr2[i2 + i + 1]);
            bArr[i2 + 2] = (byte) (bArr[i2 + 2] ^ bArr2[i2 + i + 2]);
            bArr[i2 + 3] = (byte) (bArr[i2 + 3] ^ bArr2[i2 + i + 3]);
            i2 += 4;
        } while (i2 < 16);
    }
}
