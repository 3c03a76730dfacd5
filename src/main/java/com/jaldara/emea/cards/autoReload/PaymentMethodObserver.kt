package com.jaldara.emea.cards.autoReload

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import o.ValueObserver

class PaymentMethodObserver(
    private val fragment: AutoReloadBottomSheetFragment
) : ValueObserver<Any?> {

    /** Forwards each observed payment method to the fragment. */
    override fun onChanged(value: Any?) {
        // Only PaymentMethodModel values are accepted; null or any other type makes this cast
        // throw.
        fragment.bindPaymentMethod(value as PaymentMethodModel)
    }
}
