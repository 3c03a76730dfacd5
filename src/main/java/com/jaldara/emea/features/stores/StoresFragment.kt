package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import notifications.FavouritesStateObserver
import notifications.NearbyStateObserver
import notifications.OnInfoButtonClickListener
import notifications.OnStoreSelectedListener
import notifications.StoreList
import notifications.StoreListContent
import notifications.StoreUpdate
import notifications.TabBar
import notifications.hide
import notifications.setEnabledIf

class StoresFragment {

    internal class StoreTabSelectedListener(private val fragment: StoresFragment) : TabBar.Listener {

        override fun onTabReselected(stats: TabBar.Tab) {}

        override fun onTabSelected(stats: TabBar.Tab) {
            val callback = fragment.getCurrentContent()
            val mapCallback = callback as? StoreListContent
            // Each tab is identified by a String tag naming its list
            val list = stats.tag as? String
            // Tabs without a String tag, or content that is not a StoreListContent, are ignored.
            if (list == null || mapCallback == null) {
                return
            }
            val file = mapCallback.getStoreFile()
            if (list == "nearby") {
                // With the map visible every store is accepted and the list follows the view model
                // state; otherwise only visible stores pass.
                if (fragment.getMapPresenter().isMapVisible()) {
                    file.setFilter(StoreAcceptAllPredicate)
                    fragment.getViewModel().context().observe(NearbyStateObserver(mapCallback, file))
                } else {
                    file.setFilter(StoreVisibilityPredicate)
                }
                fragment.getBinding().listContent.contentLayout.hide()

            } else if (list == "favourites") {
                val filter = if (fragment.getMapPresenter().isMapVisible()) {
                    file.setFilter(FavouriteFlagReference).also {
                        fragment.getViewModel().context().observe(FavouritesStateObserver(mapCallback, file))
                    }
                } else file.setFilter(StoreFilterPredicate)

                // The layout is enabled or disabled from whatever setFilter returned, in either
                // map state; the nearby tab hides the layout instead.
                fragment.getBinding().listContent.contentLayout.setEnabledIf { filter }
            }
        }

        override fun onTabUnselected(stats: TabBar.Tab) {}

        companion object {
            @JvmStatic
            fun refreshButtonVisibility(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                StoreTabSelectedListener.isOnScreen(callback, file, update)
            }

            @JvmStatic
            fun updateButtonVisibility(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                StoreTabSelectedListener.isOnScreen(callback, file, update)
            }

            /**
             * The button shows only when the selected store's id is among the ids of the stores
             * the list currently holds. With no selected store the check searches for null.
             */
            private fun isOnScreen(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                callback.setButtonVisible(
                    file.getStores().map { it.getId() }.contains(update.selectedStore?.getId())
                )
            }
        }
    }

    private inner class InfoButtonClickListener : OnInfoButtonClickListener {
        override fun onInfoButtonClick(store: NearbyStoreViewData) {
            this@StoresFragment.onInfoButtonClick(store)
        }
    }

    private inner class MopListSelectionListener : OnStoreSelectedListener {
        override fun onStoreSelected(store: NearbyStoreViewData) {
            onMOPListStoreSelected(store)
        }
    }

    private inner class WriteToParcelAction : Function0<Unit> {
        override fun invoke() {
            writeToParcel()
        }
    }
}
