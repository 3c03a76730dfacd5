package o;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates a {@link Handler} on the current thread's looper, or on the main looper when the
 * current thread has none.
 */
class HandlerFactory {

    static Handler create() {
        // new Handler() throws on a thread without a looper, hence the main-looper fallback.
        return Looper.myLooper() == null
                ? new Handler(Looper.getMainLooper())
                : new Handler();
    }
}
