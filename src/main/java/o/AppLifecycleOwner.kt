/*
 * Merges the activity callbacks of the whole process into one lifecycle held in a registry.
 * initialize calls register, which emits ON_CREATE and hooks the application callbacks. Start and
 * resume counts rise through per-activity callbacks on API 29 and up, or through a report-fragment
 * listener on older systems, and fall on pause and stop. When the resumed count reaches zero, a
 * posted runnable later dispatches ON_PAUSE and ON_STOP.
 */
package o

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry as AppLifecycleRegistry
import androidx.lifecycle.ReportFragment as LifecycleDispatchFragment

class AppLifecycleOwner private constructor() : LifecycleOwner {
    /**
     * Number of activities currently resumed; ON_RESUME is emitted only when it goes from 0 to 1
     * after a dispatched pause.
     */
    private var resumedCount = 0
    /**
     * Counts started activities; ON_START fires when it reaches 1 while stopped, and ON_STOP is
     * considered only at 0.
     */
    private var stateIndex = 0
    /**
     * True before the first resume and again after each dispatched pause; dispatchStop emits
     * ON_STOP only while it is true.
     */
    private var isFirstResume = true
    private var isStopped = true
    private val registry = AppLifecycleRegistry(this)
    private var handler: Handler? = null
    private val delayedPauseRunnable = Runnable { delayedPause(this) }

    object Registrar {
        @JvmStatic
        fun registerCallbacks(activity: Activity, callbacks: Application.ActivityLifecycleCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    private val fragmentCallback: LifecycleDispatchFragment.ActivityInitializationListener = object :
        LifecycleDispatchFragment.ActivityInitializationListener {
        override fun onResume() {
            activityResumed()
        }

        override fun onStart() {
            activityStarted()
        }

        override fun onCreate() {}
    }

    override val lifecycle: Lifecycle
        get() = registry

    fun activityStarted() {
        stateIndex++
        if (stateIndex == 1 && isStopped) {
            registry.handleLifecycleEvent(Event.ON_START)
            isStopped = false
        }
    }

    fun activityResumed() {
        resumedCount++
        if (resumedCount == 1) {
            if (isFirstResume) {
                registry.handleLifecycleEvent(Event.ON_RESUME)
                isFirstResume = false
            } else {
                // A pause is still pending, so cancelling the runnable keeps the lifecycle
                // resumed: A pauses (count 0, runnable posted), then B resumes (count 1) within
                // 700 ms, and no ON_PAUSE is seen.
                handler!!.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    /**
     * Uses the handler created in register, so initialize must run before any activity pauses.
     */
    fun activityPaused() {
        resumedCount--
        if (resumedCount == 0) {
            // Pause and stop are dispatched only after a short delay
            handler!!.postDelayed(delayedPauseRunnable, 700L)
        }
    }

    /**
     * dispatchStop emits nothing until the delayed pause has set isFirstResume, so a stop during a
     * pending pause is left to the runnable.
     */
    fun activityStopped() {
        stateIndex--
        dispatchStop()
    }

    fun dispatchPause() {
        if (resumedCount == 0) {
            isFirstResume = true
            registry.handleLifecycleEvent(Event.ON_PAUSE)
        }
    }

    fun dispatchStop() {
        if (stateIndex == 0 && isFirstResume) {
            registry.handleLifecycleEvent(Event.ON_STOP)
            isStopped = true
        }
    }

    fun register(context: Context) {
        handler = Handler()
        registry.handleLifecycleEvent(Event.ON_CREATE)
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks() {
            // The platform calls this only from API 29, where each activity gets callbacks that
            // report after start and after resume.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                Registrar.registerCallbacks(activity, object : BaseActivityLifecycleCallbacks() {
                    override fun onActivityPostStarted(activity: Activity) {
                        activityStarted()
                    }

                    override fun onActivityPostResumed(activity: Activity) {
                        activityResumed()
                    }
                })
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Below API 29, the same counts come from the listener on the activity's report
                // fragment.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    with(LifecycleDispatchFragment) { activity.reportFragment }
                        .setProcessListener(fragmentCallback)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                activityPaused()
            }

            override fun onActivityStopped(activity: Activity) {
                activityStopped()
            }
        })
    }

    companion object {
        private val instance = AppLifecycleOwner()
        @JvmStatic
        fun get(): LifecycleOwner {
            return instance
        }

        @JvmStatic
        fun initialize(context: Context) {
            instance.register(context)
        }

        /**
         * Pause must run before stop because dispatchStop needs the isFirstResume value that
         * dispatchPause sets.
         */
        private fun delayedPause(o: AppLifecycleOwner) {
            o.dispatchPause()
            o.dispatchStop()
        }
    }
}
