/*
 * Adapts StoresFragment to StoreInfoClickListener, so each info-button click hands the store's
 * NearbyStoreViewData to the fragment's openStoreDetails. Because it also implements
 * FunctionAdapter, equals and hashCode compare listeners by a function reference bound to the
 * wrapped fragment.
 */
package com.jaldara.emea.features.stores

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import o.StoreInfoClickListener

// Forwards clicks to StoresFragment.onInfoButtonClick; equality follows that function reference.
private class InfoButtonClickListener(
    private val fragment: StoresFragment
) : StoreInfoClickListener, FunctionAdapter {
    override fun onInfoButtonClick(data: NearbyStoreViewData) {
        fragment.openStoreDetails(data)
    }

    /**
     * A new reference is built on every call, so equals and hashCode depend on the reference's
     * value equality, not on its identity.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1, fragment, StoresFragment::class.java, "onInfoButtonClick",
            "onInfoButtonClick(Lcom/jaldara/emea/stores_kmm/data/vo/NearbyStoreViewData;)V", 0
        )

    /**
     * The other object must also be a FunctionAdapter. A listener that only implements
     * StoreInfoClickListener never matches.
     */
    override fun equals(other: Any?): Boolean =
        other is StoreInfoClickListener && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}
