package app

import android.view.View
import o.SideSheetBehavior

/** Finds the side sheet behaviour of a view laid out in a CoordinatorLayout. */
object SideSheetBehaviors {
    fun create(view: View): SideSheetBehavior = SideSheetBehavior.from(view)
}
