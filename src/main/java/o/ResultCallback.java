/*
 * Receives decoded results; point updates are optional and are ignored by default.
 */
package o;

import com.google.zxing.ResultPoint;
import java.util.List;

public interface ResultCallback {
    void onResult(DecodeResult2 result);
    default void onResultPoints(List<ResultPoint> points) {
    }
}
