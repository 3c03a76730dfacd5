/*
 * Hands out the fragment's host activity when invoked; requireActivity throws if the fragment is
 * detached.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
