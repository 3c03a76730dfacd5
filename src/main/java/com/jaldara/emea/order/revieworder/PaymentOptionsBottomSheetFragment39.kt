/*
 * Binds a fragment's existing view to the sheet header binding, as a function from Fragment to
 * ViewBinding.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.BottomSheetHeaderBinding as SheetBinding
import androidx.viewbinding.ViewBinding as ScreenBinding

class PaymentOptionsBottomSheetFragment39 : (Fragment) -> ScreenBinding {
    override fun invoke(p1: Fragment): ScreenBinding = bindView(p1)

    fun bindView(fragment: Fragment): ScreenBinding {
        // requireView throws if the fragment has no view yet or it was destroyed, so call this
        // only while the view exists.
        return SheetBinding.bind(fragment.requireView())
    }
}
