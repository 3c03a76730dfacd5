/*
 * Decrypts a stream of 8-byte blocks as it is read, and in mode 2 chains each block with the
 * previous ciphertext block. fillBuffer keeps one byte of lookahead in nextHeader so it can tell
 * when the current block is the last one and strip its padding. read, read(byte[]), skip and
 * available all pull bytes through fillBuffer. The cipher work is passed to TeaCore.transform
 * along with the key material held in an XteaKeySchedule.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockCipherInputStream extends FilterInputStream {
    private final int rounds;

    private byte[] block;
    private int readPos;
    private int blockLimit;
    /**
     * Holds the first byte of the next block. MAX_VALUE means nothing has been read yet, and a
     * negative value means the input has ended.
     */
    private int nextHeader = Integer.MAX_VALUE;

    private int stateIndex;

    private byte[] chainBlock;
    private int[] outWords;

    private XteaKeySchedule keySchedule;
    private byte[] iv;

    public BlockCipherInputStream(InputStream in, int[] keyWords, byte[] ivBytes, int xteaRounds, boolean signBit, int mode) throws IOException {
        super(new BufferedInputStream(in, 4096));

        // Rounds are clamped to 3..16, so 1 becomes 3 and 32 becomes 16.
        this.rounds = Math.min(Math.max(xteaRounds, 3), 16);
        this.block = new byte[8];
        iv = new byte[8];
        this.chainBlock = new byte[8];
        this.outWords = new int[2];

        // Starting at the end of an empty block forces the first read to load a block.
        this.readPos = 8;
        this.blockLimit = 8;
        this.stateIndex = mode;

        // The IV is copied only in chaining mode; in any other mode iv stays zeroed and is never
        // XORed in.
        if (mode == 2) {
            System.arraycopy(ivBytes, 0, iv, 0, 8);
        }

        keySchedule = new XteaKeySchedule(keyWords, rounds, true, signBit);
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
        // Skips by decrypting and discarding one byte at a time, so it costs as much as reading
        // and stops early at end of data.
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
                // On a partial fill it returns the number of bytes copied (ptr - off), and returns
                // -1 only when nothing was copied.
                return (ptr == off) ? -1 : len - (end - ptr);
            }
            bytes[ptr++] = block[readPos++];
        }
        return len;
    }

    // Decrypts the current block; in mode 2 the result is chained with the previous ciphertext block.
    private void transformBlock() {
        if (stateIndex == 2) {
            // The ciphertext must be saved before the block is overwritten, because it becomes the
            // chaining value for the next block.
            System.arraycopy(block, 0, chainBlock, 0, block.length);
        }

        // Packs the block as two big-endian 32-bit words; masking each shifted byte stops sign
        // extension from spilling into the higher bits.
        TeaCore.transform(
                (block[0] << 24 & 0xff000000) + (block[1] << 16 & 0xff0000) + (block[2] << 8 & 0xff00) + (block[3] & 0xff),
                (block[4] << 24 & 0xff000000) + (block[5] << 16 & 0xff0000) + (block[6] << 8 & 0xff00) + (block[7] & 0xff),
                false,
                rounds,
                keySchedule.keyWords,
                keySchedule.keyTable,
                outWords
        );

        int vHi = outWords[0];
        int vLo = outWords[1];

        block[0] = ((byte) (vHi >> 24));
        block[1] = ((byte) (vHi >> 16));
        block[2] = ((byte) (vHi >> 8));
        block[3] = ((byte) (vHi));
        block[4] = ((byte) (vLo >> 24));
        block[5] = ((byte) (vLo >> 16));
        block[6] = ((byte) (vLo >> 8));
        block[7] = ((byte) (vLo));

        if (stateIndex == 2) {
            xorIv();
            System.arraycopy(chainBlock, 0, iv, 0, chainBlock.length);
        }
    }

    private void xorIv() {
        for (int i = 0; i < iv.length; i++) {
            block[i] ^= iv[i];
        }
    }

    // Loads and decrypts the next 8-byte block; the last byte of the final block gives the padding length.
    private int fillBuffer() throws IOException {
        if (nextHeader == Integer.MAX_VALUE) {
            nextHeader = in.read();
        }

        // readPos differs from 8 either while unread bytes remain or after a trimmed final block
        // has been used up, since readPos then stops at a limit below 8.
        if (readPos != 8) {
            return blockLimit;
        }

        block[0] = (byte) nextHeader;
        // End of input at a block boundary, including an empty input, throws IllegalStateException
        // rather than returning -1.
        if (nextHeader < 0) {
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

        transformBlock();

        nextHeader = in.read();
        readPos = 0;

        // Only the final block is trimmed, and it is found when the lookahead hits end of input; a
        // last byte of 3 leaves 8 - 3 = 5 readable bytes.
        if (nextHeader < 0) {
            blockLimit = 8 - (block[7] & 0xff);
        } else {
            blockLimit = 8;
        }
        return blockLimit;
    }
}
