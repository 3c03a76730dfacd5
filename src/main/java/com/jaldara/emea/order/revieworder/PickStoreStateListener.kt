package com.jaldara.emea.order.revieworder

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import notifications.StateNotifier.StateEvent
import notifications.StateNotifier.StateListener
import notifications.ViewUtils

/**
 * Manages the state of [PickStoreFragment] based on the [StateEvent]s.
 *
 */
internal class PickStoreStateListener(private val fragment: PickStoreFragment<*>) : StateListener {

    override fun onStateChanged(event: StateEvent) {
        val data = event.value

        // Only String event values are handled, and only while the fragment has a list controller;
        // any other value, or any string other than the two below, leaves the fragment unchanged.
        if (data is String && fragment.listController != null) {
            when(data) {
                "nearby" -> {
                    // A predicate that is always true keeps every store in the list.
                    val filter = fragment.listController!!.filter.setFilter { true }

                    ViewUtils.makeInvisible(fragment.bottomBinding.bottomSheet)
                    // The button's enabled state is tied to the returned filter's isAvailable,
                    // passed as a function rather than a computed value.
                    ViewUtils.setEnabledIf(fragment.bottomBinding.button, filter::isAvailable)
                }
                "favourites" -> {
                    // Keeps only stores whose isFavourite is true.
                    val filter = fragment.listController!!.filter.setFilter(NearbyStoreViewData::isFavourite)

                    // The bottom sheet follows whether the favourites filter has any result
                    ViewUtils.setEnabledIf(fragment.bottomBinding.bottomSheet, onChange = { !filter.isEmpty() })
                    // In favourites mode the button follows isSelected instead of isAvailable.
                    ViewUtils.setEnabledIf(fragment.bottomBinding.button, filter::isSelected)
                }
            }
        }
    }

    /**
     * Reset and finish events leave the fragment unchanged.
     */
    override fun onReset(event: StateEvent) { }

    override fun onFinished(event: StateEvent) { }
}
