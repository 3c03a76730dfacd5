/*
 * Decrypts a stream by XORing blocks of 4 to 8 bytes with words taken from KeySchedule, advancing
 * the state one step per block. fillBlock reads one byte ahead into nextHeader so it can spot the
 * final block and strip its padding, and every read path goes through it. The key state and carry
 * array are seeded once in the constructor and then advanced in place, so bytes must be consumed
 * strictly in order.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeystreamInputStream extends FilterInputStream {
    private final int blockSize;

    private byte[] block;
    private int readPos;
    private int blockLimit;
    private int nextHeader = Integer.MAX_VALUE;

    /**
     * Cycles through 0..3 and selects both the slot advanceState steps from and the state word
     * used as keystream.
     */
    private short stepIndex;

    private long[] keyState = new long[4];
    private long[] keyMask = new long[4];

    public KeystreamInputStream(InputStream in, int seedA, int maskSeedA, short keyHintBytes, int maskSeedB, int keyOffset) throws IOException {
        super(new BufferedInputStream(in, 4096));

        // Clamps keyHintBytes to 4..8, so 2 becomes 4 and 12 becomes 8; the result also feeds into
        // the key seed below.
        this.blockSize = Math.min(Math.max(keyHintBytes, 4), 8);
        this.block = new byte[blockSize];

        this.readPos = blockSize;
        this.blockLimit = blockSize;

        keyState = KeySchedule.createKeyState(seedA ^ keyOffset, blockSize ^ keyOffset);
        keyMask = KeySchedule.createKeyState(maskSeedA ^ keyOffset, maskSeedB ^ keyOffset);
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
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
        int b = fillBlock();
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
            int b = fillBlock();
            if (readPos >= b) {
                return (ptr == off) ? -1 : len - (end - ptr);
            }
            bytes[ptr++] = block[readPos++];
        }
        return len;
    }

    // XORs the current block with the next keystream word, byte by byte from the low end.
    private void decryptBlock() {
        KeySchedule.advanceState(keyState, keyMask, stepIndex);

        for (int i = 0; i < blockSize; i++) {
            int shift = i * Byte.SIZE;
            // advanceState writes slot (stepIndex + 3) % 4, so the word read here was set by an
            // earlier step or by the seed. Byte i takes bits 8i..8i+7, so a 4-byte block uses only
            // the low 32 bits.
            byte key = (byte) ((keyState[stepIndex] >> shift) & 0xff);
            block[i] ^= key;
        }

        stepIndex = (short) ((stepIndex + 1) % 4);
    }

    // Loads and decrypts the next block once the current one is used up; the last byte of the
    // final block gives the number of padding bytes to drop.
    private int fillBlock() throws IOException {
        if (nextHeader == Integer.MAX_VALUE) {
            nextHeader = in.read();
        }

        if (readPos != blockSize) {
            return blockLimit;
        }

        block[0] = (byte) nextHeader;
        // End of input at a block boundary throws IllegalStateException rather than returning -1.
        if (nextHeader < 0) {
            throw new IllegalStateException("unexpected block size");
        }
        int n = 1;
        do {
            int read = in.read(block, n, blockSize - n);
            if (read > 0) {
                n += read;
            } else {
                break;
            }
        } while (n < blockSize);

        if (n < blockSize) {
            throw new IllegalStateException("unexpected block size");
        }

        decryptBlock();

        nextHeader = in.read();
        readPos = 0;

        if (nextHeader < 0) {
            // With a block size of 6 and a final last byte of 2, only 6 - 2 = 4 bytes are
            // readable.
            blockLimit = blockSize - (block[blockSize - 1] & 0xff);
        } else {
            blockLimit = blockSize;
        }
        return blockLimit;
    }
}
