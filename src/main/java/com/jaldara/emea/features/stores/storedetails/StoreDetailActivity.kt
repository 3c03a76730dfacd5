/*
 * Shows one store in a StoreDetailFragment. The store's NearbyStoreViewData is read in onCreate
 * and written back in onSaveInstanceState under "key_storeVO", so it survives recreation. When the
 * fragment attaches, the activity sets itself as the fragment's viewMarker. If no store data is
 * found, the activity finishes.
 */
package com.jaldara.emea.features.stores.storedetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.ActivityHelper
import o.BundleValues
import o.StoreDetailHost

class StoreDetailActivity : CollapsibleToolbarNavigationActivity(), StoreDetailHost {

    companion object

    private var storeViewData : NearbyStoreViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the saved state and the launch extras are searched, so this works on first launch
        // and after recreation.
        storeViewData = BundleValues.findValue(savedInstanceState, intent.extras, "key_storeVO")

        val storeData = storeViewData
        if (storeData == null) {
            finish()
        } else {
            showFragment(StoreDetailFragment.build(
                storeData
            ), false)
        }

        // These still run after finish(), because finish() only asks for the activity to close.
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.applyWindowInsets(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is StoreDetailFragment) {
            fragment.viewMarker = this
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads.
        outState.putParcelable("key_storeVO", storeViewData)
        super.onSaveInstanceState(outState)
    }
}
