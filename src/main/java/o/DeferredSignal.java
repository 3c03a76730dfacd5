/*
 * Records a one-time cancellation and passes it on to an optional callback and to an
 * android.os.CancellationSignal that is created on first request. All fields are guarded by the
 * instance monitor. cancel sets cancelled once and then notifies outside the lock while running is
 * true. setCallback waits for running to clear before it swaps callbacks. A callback or signal
 * attached after cancellation fires at once.
 */
package o;

import android.os.CancellationSignal;

public final class DeferredSignal {
    private CancelCallback callback;
    private boolean cancelled;
    private boolean running;
    private Object signal;

    static class SignalHelper {
        static void cancelSignal(Object cancellationSignal) {
            ((CancellationSignal) cancellationSignal).cancel();
        }

        static CancellationSignal create() {
            return new CancellationSignal();
        }
    }

    public void cancel() {
        CancelCallback localCallback;
        Object localSignal;
        synchronized (this) {
            // Repeat calls return here, so cancel notifies only on its first call.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            // running is set under the same lock, which makes setCallback block until the
            // notifications below have finished.
            this.running = true;
            localCallback = this.callback;
            localSignal = this.signal;
        }
        try {
            if (localCallback != null) {
                localCallback.onCancel();
            }
            if (localSignal != null) {
                SignalHelper.cancelSignal(localSignal);
            }
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        } catch (Throwable th) {
            // Both the normal exit and the exceptional exit clear running and wake waiters;
            // without this, setCallback would wait forever.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
            throw th;
        }
    }

    public void setCallback(CancelCallback cancelCallback) {
        synchronized (this) {
            waitWhileRunning();
            if (this.callback == cancelCallback) {
                return;
            }
            this.callback = cancelCallback;
            if (!this.cancelled || cancelCallback == null) {
                return;
            }
        }
        // Invoked outside the lock so the callback cannot block other callers.
        cancelCallback.onCancel();
    }

    private void waitWhileRunning() {
        // Interrupts are swallowed and waiting continues. The caller must hold the monitor for
        // wait to be legal.
        while (this.running) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }
    }

    public Object getSignal() {
        synchronized (this) {
            if (this.signal == null) {
                this.signal = SignalHelper.create();
                // A signal created after cancel is cancelled at once so that it matches the
                // recorded state.
                if (this.cancelled) {
                    SignalHelper.cancelSignal(this.signal);
                }
            }
            return this.signal;
        }
    }

    public interface CancelCallback {
        void onCancel();
    }
}
