/*
 * Registers, at most once, Android activity lifecycle callbacks that inject the AndroidX
 * ReportFragment into each activity as it is created.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ReportFragment
import java.util.concurrent.atomic.AtomicBoolean

public object ActivityRegistrar {

    private val registered = AtomicBoolean(false)

    @JvmStatic
    public fun register(context: Context) {
        // getAndSet checks and sets the flag in one atomic step, so repeated or concurrent calls
        // return early and the callbacks are never registered twice.
        if (registered.getAndSet(true)) return

        val application = context.applicationContext!! as Application
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    public class LifecycleCallbacks : BaseActivityLifecycleCallbacks() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ReportFragment.injectIfNeededIn(activity)
        }
    }
}
