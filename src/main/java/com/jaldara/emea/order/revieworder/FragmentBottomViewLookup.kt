/*
 * Resolves the sheet behavior of the bottom sheet container inside a PickStoreFragment's bottom
 * binding, exposed as a one-argument function over a Fragment.
 */
package com.jaldara.emea.order.revieworder

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1
import notifications.ResourceIds
import notifications.SheetBehavior
import notifications.SheetBehaviors

class FragmentBottomViewLookup(
    private val `this$0`: PickStoreFragment
) : Function1<Fragment, SheetBehavior> {
    /**
     * The fragment argument is never read; the container view always comes from the captured
     * fragment's bottom binding root.
     */
    fun lookup(fragment: Fragment): SheetBehavior =
        SheetBehaviors.lookup(
            `this$0`.getBottomBinding().getRoot().findViewById<View>(ResourceIds.IdRes.bottomSheetContainer)
        ) as SheetBehavior

    /**
     * The argument must be a PickStoreFragment, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Fragment): SheetBehavior = lookup(p1 as PickStoreFragment)
}
