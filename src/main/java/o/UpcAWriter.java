/*
 * Encodes UPC-A barcodes by adding a leading "0" and handing the result to an EAN-13 writer, since
 * UPC-A is EAN-13 with a zero first digit.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import java.util.Map;

public final class UpcAWriter implements Writer {

    private final EAN13Writer subWriter;

    public UpcAWriter() {
        this.subWriter = new EAN13Writer();
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (format == BarcodeFormat.UPC_A) {
            // An 11-digit UPC-A string becomes 12 digits and a 12-digit one becomes 13, which the
            // EAN-13 writer then validates.
            return subWriter.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
        } else {
            // Any other format is rejected here, including a null format, which gives the message
            // ending "got null".
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
    }
}
