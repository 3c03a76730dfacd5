/*
 * Supplies the fragment's host activity on demand; requireActivity throws IllegalStateException
 * whenever the fragment is not currently attached.
 */
package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the fragment's host activity.
 */
class ActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
