/*
 * Lazily supplies the fragment's host activity as a Function0, fetched only when invoked.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import common.HostActivity

class ActivityFromFragmentLambda(final val fragment: Fragment) : Function0<HostActivity> {
    fun getActivityFromFragment(): HostActivity {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity()
    }
    override fun invoke(): HostActivity {
        return getActivityFromFragment()
    }
}
