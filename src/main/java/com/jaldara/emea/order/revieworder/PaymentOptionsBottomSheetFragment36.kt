/*
 * Binds a fragment's view, which must already exist, to the payment options binding, as a function
 * from Fragment to ViewBinding.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import com.jaldara.emea.order.databinding.BottomSheetPaymentOptionsBinding as OptionsBinding
import androidx.viewbinding.ViewBinding as ScreenBinding

class PaymentOptionsBottomSheetFragment36 : (Fragment) -> ScreenBinding {
    override fun invoke(p1: Fragment): ScreenBinding = getSheetView(p1)

    fun getSheetView(fragment: Fragment): ScreenBinding {
        // requireView throws outside the span between view creation and destruction, so call this
        // only while the view exists.
        return OptionsBinding.bind(fragment.requireView())
    }
}
