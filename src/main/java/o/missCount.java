/*
 * Delivers a typeface load outcome to a size.asInterface callback by posting to the stored
 * Handler, so the callback runs on that handler's thread. dispatch chooses success or failure from
 * outcome.onGetStatsCompleted().
 */
package o;

import android.graphics.Typeface;
import android.os.Handler;

class missCount {
    private final size.asInterface listener;
    private final Handler handler;

    missCount(size.asInterface callback, Handler handler) {
        this.listener = callback;
        this.handler = handler;
    }

    private void dispatchTypefaceLoaded(final Typeface typeface) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final size.asInterface callback = this.listener;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTypefaceLoaded(typeface);
            }
        });
    }

    private void dispatchFailed(final int reason) {
        final size.asInterface callback = this.listener;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(reason);
            }
        });
    }

    void dispatch(sizeOf.Outcome outcome) {
        if (outcome.onGetStatsCompleted()) {
            dispatchTypefaceLoaded(outcome.typeface);
        } else {
            // On failure, the outcome's onGetStatsCompleted field is passed on as the reason code.
            dispatchFailed(outcome.onGetStatsCompleted);
        }
    }
}
