/*
 * Static helpers for fragment shared-element transitions: both TransitionImpl fields are set once
 * when the object loads, and isSupported is true if either is non-null. The other functions filter
 * name maps, notify a fragment's enter transition callback and set visibility on lists of views.
 */
package o

import android.view.View
import androidx.fragment.app.Fragment

public object TransitionUtils {
    @JvmField
    val platformImpl: o.TransitionImpl? = PlatformTransitionImpl()

    @JvmField
    val supportImpl: o.TransitionImpl? = loadProvider()

    // Optional implementation, only available when its class is present at runtime.
    private fun loadProvider(): o.TransitionImpl? {
        try {
            val clazz = Class.forName("o.onCleared")
            return clazz.getDeclaredConstructor().newInstance() as TransitionImpl
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    @JvmStatic
    fun findKeyForValue(
        map: o.AnimationElement<String, String>,
        value: String
    ): String? {
        // Matches keep iteration order, so the first matching key is returned, or null when none
        // match.
        val linkedHashMap = LinkedHashMap<String, String>()
        for (entry in map.entries) {
            if (entry.value == value) {
                linkedHashMap[entry.key] = entry.value
            }
        }
        return linkedHashMap.entries.map { it.key }.firstOrNull()
    }

    @JvmStatic
    fun retainKeys(
        map: o.AnimationElement<String, String>,
        allowed: o.AnimationElement<String, View>
    ) {
        // Walking down keeps unvisited indices valid after removeAt; with size 3, removing index 2
        // leaves 1 and 0 in place.
        for (i in map.size - 1 downTo 0) {
            if (!allowed.containsKey(map.keyAt(i))) {
                map.removeAt(i)
            }
        }
    }

    @JvmStatic
    fun notifySharedElementCallback(
        inFragment: Fragment,
        outFragment: Fragment,
        isPop: Boolean,
        sharedElements: o.AnimationElement<String, View>,
        isTransitionAppearing: Boolean
    ) {
        // A pop uses the outgoing fragment's callback; names and views come from one map, so they
        // line up by position.
        val callback = (if (isPop) outFragment else inFragment).enterTransitionCallback

        if (callback != null) {
            val sharedElementViews = sharedElements.map { it.value }
            val names = sharedElements.map { it.key }

            if (isTransitionAppearing) {
                callback.b006300630063c0063c(names, sharedElementViews, null)
            } else {
                callback.onGetStatsCompleted(names, sharedElementViews, null)
            }
        }
    }

    @JvmStatic
    fun setViewsVisibility(
        views: List<View>,
        visibility: Int
    ) {
        views.forEach {
            it.visibility = visibility
        }
    }

    @JvmStatic
    val isSupported: Boolean
        get() = platformImpl != null || supportImpl != null
}
