/*
 * Wraps a ZXing Result together with a Result2 helper. It exposes the result's raw bytes, barcode
 * format, metadata and text, and delegates bitmap retrieval and point translation to the helper.
 */
package o;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DecodeResult2 {

    protected Result2 result;
    protected Result decodeResult;
    private final int kind;

    public DecodeResult2(Result result, Result2 transformer) {
        // kind is always 2 and is passed unchanged to getBitmap.
        this.kind = 2;
        this.decodeResult = result;
        this.result = transformer;
    }

    public Bitmap getBitmap() {
        return result.getBitmap(null, kind);
    }

    public byte[] getBytes() {
        return decodeResult.getRawBytes();
    }

    /**
     * Returns the barcode format, not a position.
     */
    public BarcodeFormat getPosition() {
        return decodeResult.getBarcodeFormat();
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return decodeResult.getResultMetadata();
    }

    @Override
    public String toString() {
        return decodeResult.getText();
    }

    public static List<ResultPoint> mapPoints(List<ResultPoint> in, Result2 transformer) {
        // Builds a new list in the same order as the input; an empty input gives an empty list.
        List<ResultPoint> result = new ArrayList<>(in.size());
        for (ResultPoint point : in) {
            result.add(transformer.translatePoint(point));
        }
        return result;
    }
}
