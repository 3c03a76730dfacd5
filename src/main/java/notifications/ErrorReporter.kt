/*
 * Collects reported throwables once enable has been called. handle records the object involved in
 * a weak-keyed set. When automatic app-event logging is on, it also sends the throwable to the
 * Facebook SDK's crash instrumentation. It then passes the throwable to reportThrowable, which may
 * rethrow it on the main thread wrapped in a RuntimeException and route that back through handle.
 */
package notifications

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object ErrorReporter {

    private var enabled: Boolean = false
    /**
     * Weak keys let tracked objects be dropped once nothing else references them.
     */
    private val trackedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun handle(throwable: Throwable?, obj: Any) {
        if (!enabled) {
            return
        }
        trackedObjects.add(obj)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable,
                InstrumentData.Type.CrashShield).save()
        }
        reportThrowable(throwable)
    }

    @JvmStatic
    fun isTracked(value: Any): Boolean {
        return trackedObjects.contains(value)
    }

    /**
     * Rethrows the throwable on the main thread when [shouldReport] allows it.
     */
    @JvmStatic
    fun reportThrowable(throwable: Throwable?) {
        if (shouldReport()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    // The runnable itself becomes tracked when its own rethrow is handled, so a
                    // later run of the same instance does nothing.
                    if (isTracked(this)) {
                        return
                    }
                    try {
                        if (isTracked(this)) {
                            return
                        }
                        try {
                            throw RuntimeException(throwable)
                        } catch (t: Throwable) {
                            handle(t, this)
                        }
                    } catch (t: Throwable) {
                        handle(t, this)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun shouldReport(): Boolean {
        return false
    }
}
