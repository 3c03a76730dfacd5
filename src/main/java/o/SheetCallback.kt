package o

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet callback that runs the handlers registered for a key when the sheet's state changes.
 */
class SheetCallback internal constructor(
    private val outer: SheetListenerRegistry,
    private val key: Any?
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Runs the registrations for the new state and drops the removable ones afterwards.
     */
    override fun onStateChanged(view: View, state: Int) {
        val eventList = SheetListenerRegistry.listenersByKey(outer)[key]

        if (eventList == null) return

        // Matches are collected first so removals below never happen while eventList is being
        // iterated.
        val filter = arrayListOf<SheetListenerRegistry.Registration>()

        for (event in eventList)
            // Handlers run only while the registry's current key equals this callback's key.
            if (state == event.state() && SheetListenerRegistry.keyOf(outer) == key)
                filter.add(event)

        for (event in filter) {
            event.handler().invoke(key, view)

            if (event.isRemovable())
                SheetListenerRegistry.listenersByKey(outer)[key]?.remove(event)
        }
    }

    override fun onSlide(view: View, slideOffset: Float) {}
}
