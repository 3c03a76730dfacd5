/*
 * Decodes one image row. It reads the row's run widths against a fixed pattern, tries the fast
 * decoder first, and falls back to the full decoder on any ReaderException.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

final class RowReader {
    private static final int[] PATTERN = new int[]{1, 1, 2};
    private final RowDecoder rowDecoder = new RowDecoder();
    private final FastRowDecoder fastRowDecoder = new FastRowDecoder();

    DecodeResult decodeRow(int type, ScanRow imageReader, int y) throws NotFoundException {
        // A NotFoundException thrown here escapes before either decoder runs. Both decoders get
        // the same array.
        int[] backPorch = RowBits.getRowBits(imageReader, y, false, PATTERN);
        try {
            return this.fastRowDecoder.decodeRow(type, imageReader, backPorch);
        } catch (ReaderException e) {
            return this.rowDecoder.decodeRow(type, imageReader, backPorch);
        }
    }
}
