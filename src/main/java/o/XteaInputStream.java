/*
 * Decrypts a stream of 8-byte blocks with an inline round loop, and in mode 3 chains each block
 * with the previous ciphertext block. The constructor builds a 64-bit key from the first two key
 * words, and setKey expands it once into four round words. fillBuffer keeps the next input byte in
 * stateIndex as lookahead, so it can tell when a block is the last one and trim its padding. All
 * read methods pull bytes through fillBuffer.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XteaInputStream extends FilterInputStream {
    private final int rounds;
    private byte[] block;
    private byte[] chain;
    private byte[] savedIv;
    private int readPos;
    private int blockLimit;
    /**
     * Holds the lookahead byte, not a state index. MAX_VALUE means it has not been read yet, and a
     * negative value means end of input.
     */
    private int stateIndex = Integer.MAX_VALUE;
    private int keyA;
    private int keyD;
    private int keyB;
    private int keyC;
    private int mode;
    /**
     * (sqrt(5) - 1) * 2^15 is about 40503, which does not fit in a short, so the stored value
     * wraps to 40503 - 65536 = -25033.
     */
    private static final short GOLDEN_RATIO = (short) (int) ((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));

    public XteaInputStream(InputStream in, int[] keyWords, int signBit, byte[] ivBytes, int xteaRounds, int mode) throws IOException {
        super(new BufferedInputStream(in, 4096));

        this.block = new byte[8];
        this.chain = new byte[8];
        this.savedIv = new byte[8];

        // Rounds are clamped to 5..16, so 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(xteaRounds, 5), 16);
        this.readPos = 8;
        this.blockLimit = 8;
        this.mode = mode;

        if (mode == 3) {
            System.arraycopy(ivBytes, 0, chain, 0, 8);
        }

        // Only keyWords[0] and keyWords[1] are used; they are joined as unsigned values with
        // keyWords[0] in the high half.
        long key = Integer.toUnsignedLong(keyWords[0]) << 32 | Integer.toUnsignedLong(keyWords[1]);
        setKey(key, signBit);
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        fillBuffer();
        return blockLimit - readPos;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int read() throws IOException {
        int b = fillBuffer();
        if (readPos >= b) {
            return -1;
        }
        return block[readPos++] & 0xff;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        int ptr = off;
        int end = off + len;
        while (ptr < end) {
            int b = fillBuffer();
            if (readPos >= b) {
                return (ptr == off) ? -1 : len - (end - ptr);
            }
            bytes[ptr++] = block[readPos++];
        }
        return len;
    }

    private void setKey(long value, int signBit) {
        if (signBit == 0) {
            setKey(value);
            return;
        }

        // With a nonzero signBit, the low key word is mixed with signBit directly and the high
        // word is used as is.
        keyA = (int) value;
        keyD = signBit * keyA;
        keyB = keyA ^ signBit;
        keyC = (int) (value >> 32);
    }

    private void setKey(long value) {
        keyA = (int) value;
        // This is an arithmetic shift, so a key with its top bit set stays negative. keyD takes
        // the high 32 bits of the product, and keyC takes the low 32 bits of the sum.
        long shifted = value >> 3;
        keyD = (int) (((long) (GOLDEN_RATIO) * shifted) >> 32);
        keyB = (int) (value >> 32);
        keyC = (int) ((shifted + GOLDEN_RATIO));
    }

    // Runs the decryption rounds on the current block; in mode 3 the result is chained with the previous ciphertext block.
    private void decryptBlock() {
        if (mode == 3) {
            // Saves the ciphertext before it is decrypted in place, because it becomes the
            // chaining value for the next block.
            System.arraycopy(block, 0, savedIv, 0, block.length);
        }

        int vHi =
                (block[0] << 24 & 0xff000000) +
                (block[1] << 16 & 0xff0000) +
                (block[2] << 8 & 0xff00) +
                (block[3] & 0xff);
        int vLo =
                (block[4] << 24 & 0xff000000) +
                (block[5] << 16 & 0xff0000) +
                (block[6] << 8 & 0xff00) +
                (block[7] & 0xff);

        // The round constant counts down, so with 5 rounds GOLDEN_RATIO is multiplied by 5, 4, 3,
        // 2 and then 1. vLo is updated first and its new value feeds the vHi update, so swapping
        // the two lines changes the result.
        for (int i = 0; i < rounds; i++) {
            vLo -= (vHi + GOLDEN_RATIO * (rounds - i)) ^ ((vHi << 4) + keyB) ^ ((vHi >>> 5) + keyC);
            vHi -= (vLo + GOLDEN_RATIO * (rounds - i)) ^ ((vLo << 4) + keyA) ^ ((vLo >>> 5) + keyD);
        }

        block[0] = ((byte) (vHi >> 24));
        block[1] = ((byte) (vHi >> 16));
        block[2] = ((byte) (vHi >> 8));
        block[3] = ((byte) (vHi));
        block[4] = ((byte) (vLo >> 24));
        block[5] = ((byte) (vLo >> 16));
        block[6] = ((byte) (vLo >> 8));
        block[7] = ((byte) (vLo));

        if (mode == 3) {
            xorChain();
            System.arraycopy(savedIv, 0, chain, 0, savedIv.length);
        }
    }

    private void xorChain() {
        for (int i = 0; i < chain.length; i++) {
            block[i] ^= chain[i];
        }
    }

    // Loads and decrypts the next 8-byte block; the last byte of the final block gives the padding length.
    private int fillBuffer() throws IOException {
        if (stateIndex == Integer.MAX_VALUE) {
            stateIndex = in.read();
        }

        if (readPos != 8) {
            return blockLimit;
        }

        block[0] = (byte) stateIndex;
        if (stateIndex < 0) {
            throw new IllegalStateException("unexpected block size");
        }
        int n = 1;
        do {
            int r = in.read(block, n, 8 - n);
            if (r > 0) {
                n += r;
            } else {
                break;
            }
        } while (n < 8);

        if (n < 8) {
            throw new IllegalStateException("unexpected block size");
        }

        decryptBlock();

        stateIndex = in.read();
        readPos = 0;

        // A final last byte of 3 leaves 8 - 3 = 5 readable bytes.
        if (stateIndex < 0) {
            blockLimit = 8 - (block[7] & 0xff);
        } else {
            blockLimit = 8;
        }
        return blockLimit;
    }
}
