package notifications

import androidx.lifecycle.Observer
import com.jaldara.emea.features.stores.StoresFragment
import o.StoresViewState

/** On the favourites tab, each new stores state shows the button when the selected store is listed. */
class FavouritesStateObserver(private val content: StoreListContent, private val list: StoreList) : Observer<StoresViewState> {
    override fun onChanged(value: StoresViewState) {
        StoresFragment.StoreTabSelectedListener.updateButtonVisibility(content, list, value)
    }
}
