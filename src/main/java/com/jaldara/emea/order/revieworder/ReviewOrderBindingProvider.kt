/*
 * Wraps the fragment's view in a ReviewOrderBinding when invoked.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import o.ReviewOrderBinding
import o.ViewBindings

class ReviewOrderBindingProvider : Function1<Fragment, ReviewOrderBinding> {
    override fun invoke(fragment: Fragment): ReviewOrderBinding {
        // requireView throws before the view exists, and the cast fails for any other binding
        // type.
        return ViewBindings.bind(fragment.requireView()) as ReviewOrderBinding
    }
}
