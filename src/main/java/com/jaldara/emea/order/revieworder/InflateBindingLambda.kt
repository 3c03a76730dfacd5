package com.jaldara.emea.order.revieworder

import shared.MopBottomShopCoordinatorBinding as PickStoreBinding

// Inflates the pick-store view binding with the fragment's layout inflater.
internal object InflateBindingLambda : Function1<PickStoreFragment<*>, PickStoreBinding> {
    /**
     * Lets the binding be created wherever a fragment-to-binding function is expected.
     */
    fun inflateBinding(fragment: PickStoreFragment<*>): PickStoreBinding {
        return PickStoreBinding.inflate(fragment.getLayoutInflater())
    }

    override fun invoke(p: PickStoreFragment<*>): PickStoreBinding {
        return inflateBinding(p)
    }
}
