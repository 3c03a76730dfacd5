/*
 * Maps an untyped fragment reference to the bound views of its root view.
 */
package com.jaldara.emea.order

import androidx.fragment.app.Fragment
import o.BoundViews

class ViewOfFragmentLambda : (Any) -> BoundViews {

    /**
     * Casting an argument that is not a Fragment throws ClassCastException.
     */
    override fun invoke(fragment: Any): BoundViews {
        return viewOf(fragment as Fragment)
    }

    fun viewOf(fragment: Fragment): BoundViews {
        // requireView throws if the fragment has no view yet.
        return BoundViews.bind(fragment.requireView())
    }
}
