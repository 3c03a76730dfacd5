/*
 * Applies each stores view state to the fragment in a fixed order: rotation, an optional map
 * animation, the store list, the loading flag, then the selected store.
 */
package com.jaldara.emea.features.stores

import common.ChangeObserver
import o.StoresViewState

class StoreUpdateObserver(private val f: StoresFragment) : ChangeObserver<StoresViewState> {
    override fun onChanged(value: StoresViewState) {
        f.updateRotation(value.loading)
        // The map animates only when getContent returns a non-null value.
        value.callback.getContent()?.let {
            f
                .map
                .animateToLocation(it, 15.0f)
        }

        f.updateStores(value.stores)
        f.setLoading(value.isLoading)
        value.rotationNext?.let {
            f
                .map
                .getStoreIcon(it.latLng)
        }

        // Runs even when rotationNext is null, while the icon lookup above is skipped in that
        // case.
        f.updateSelectedStore(value.rotationNext)
    }
}
