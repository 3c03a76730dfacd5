/*
 * Counts down a fixed duration across pauses and fires onTick once it runs out, using a delayed
 * runnable on the constructing thread's looper. start and pause switch the running flag. pause
 * banks the elapsed time and shrinks the remaining delay, so a later start waits only for what is
 * left.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A timer which can be paused and restarted. Calls {@link #onTick()} once the duration has elapsed.
 */
public abstract class PausableTimer {

    private final Handler handler = new Handler(Looper.myLooper());
    private boolean running;
    private long durationMillis;
    private long remainingMillis;
    private long startedAt;
    private long accumulatedMillis;

    public PausableTimer(long millis) {
        durationMillis = millis;
        remainingMillis = millis;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        startedAt = SystemClock.elapsedRealtime();
        // A used-up remainder is posted at once instead of with a delay.
        if (remainingMillis > 0) {
            handler.postDelayed(tickRunnable, remainingMillis);
        } else {
            handler.post(tickRunnable);
        }
    }

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Pausing first banks the elapsed time and clears running, so onTick sees a
                // stopped timer.
                pause();
                onTick();
            }
        }
    };

    // Flow: pause -> onTick()

    public void pause() {
        if (!running) {
            return;
        }
        accumulatedMillis += SystemClock.elapsedRealtime() - startedAt;
        running = false;
        handler.removeCallbacks(tickRunnable);
        // Clamped at 0, since the tick can fire slightly after the remaining delay.
        remainingMillis = Math.max(0, remainingMillis - (SystemClock.elapsedRealtime() - startedAt));
    }

    public long elapsedMillis() {
        if (running) {
            return accumulatedMillis + SystemClock.elapsedRealtime() - startedAt;
        }
        return accumulatedMillis;
    }

    public int progress() {
        // Integer percent of the duration: 1000 ms of 4000 gives 25; a zero duration throws
        // ArithmeticException.
        return (int) (elapsedMillis() * 100 / durationMillis);
    }

    protected abstract void onTick();
}
