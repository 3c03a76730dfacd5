/*
 * Activity lifecycle callbacks that start and stop fragment tracking for each activity, choosing
 * one of two trackers by whether the activity is an ActivityHost. Each tracker is built lazily on
 * first use from a RumMonitor lookup and an ItemDetails lookup. When stateIndex is true, fragment
 * arguments are turned into a map by argsToMap; otherwise an empty map is passed. Starting runs
 * inside a lookup callback that supplies the config, while stopping needs no config.
 */
package app

import android.app.Activity
import androidx.fragment.app.Fragment

class FragmentTrackingCallbacks(
    val stateIndex: Boolean,
    val fragmentEncryption: ComponentFilter<Fragment>,
    val appFragmentEncryption: ComponentFilter<android.app.Fragment>
) : BaseLifecycleDialog(),
    FocusListener {

    // Falls back to SetInode when either feature is not available.
    private val fragmentTest: ActivityTracker<ActivityHost> by lazy {
        // The Second lookups feed the androidx Fragment tracker; the First lookups feed the
        // framework Fragment tracker below.
        val rum = lookup(SecondRumLookup)
        val item = lookup(SecondSetLookup)
        if (rum == null || item == null) SetInode()
        else FragmentTestFactory(
            { fragment -> if (stateIndex) argsToMap(fragment.arguments) else emptyMap() },
            fragmentEncryption,
            rum,
            item
        )
    }

    private val appFragmentTest: ActivityTracker<Activity> by lazy {
        val rum = lookup(FirstRumLookup)
        val item = lookup(FirstSetLookup)
        if (rum == null || item == null) SetInode()
        else AppFragmentTestFactory(
            { fragment -> if (stateIndex) argsToMap(fragment.arguments) else emptyMap() },
            appFragmentEncryption,
            rum,
            item
        )
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)

        // The config passed to start comes from the callback's argument and must be a
        // ConfigSource, or the cast throws.
        lookup { sdk ->
            if (ActivityHost::class.java.isAssignableFrom(activity.javaClass)) {
                fragmentTest.start(activity as ActivityHost, sdk as ConfigSource)
            } else {
                appFragmentTest.start(activity, sdk as ConfigSource)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)

        // This is the same test as in onActivityStarted, so each activity is stopped on the
        // tracker it was started on.
        if (ActivityHost::class.java.isAssignableFrom(activity.javaClass)) {
            fragmentTest.stop(activity as ActivityHost)
        } else {
            appFragmentTest.stop(activity)
        }
    }

    /**
     * Only the three constructor values are compared, so the lazy trackers play no part in
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FragmentTrackingCallbacks

        if (stateIndex != other.stateIndex) return false
        if (fragmentEncryption != other.fragmentEncryption) return false
        if (appFragmentEncryption != other.appFragmentEncryption) return false

        return true
    }

    override fun hashCode(): Int {
        // These are the same three fields as equals, combined with the usual 31 multiplier, so
        // equal instances hash equally.
        var result = stateIndex.hashCode()
        result = 31 * result + fragmentEncryption.hashCode()
        result = 31 * result + appFragmentEncryption.hashCode()
        return result
    }
}
