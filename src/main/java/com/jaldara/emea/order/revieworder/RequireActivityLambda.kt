/*
 * Supplies the fragment's host activity on demand as a Function0, resolved only when invoked.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment
import common.HostActivity

class RequireActivityLambda(final val fragment: Fragment) : Function0<HostActivity> {
    fun requireHostActivity():HostActivity{
            // requireActivity throws IllegalStateException while the fragment is detached.
            return fragment.requireActivity()
    }

    override fun invoke():HostActivity{
        return requireHostActivity()
    }
}
