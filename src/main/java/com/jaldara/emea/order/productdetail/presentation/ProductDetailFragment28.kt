/*
 * Supplies the fragment's host activity on demand; requireActivity throws when the fragment is not
 * attached.
 */
package com.jaldara.emea.order.productdetail.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ProductDetailFragment28(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
