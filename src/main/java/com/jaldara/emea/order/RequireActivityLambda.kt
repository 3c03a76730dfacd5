/*
 * Defers fetching a fragment's host activity until the function is invoked.
 */
package com.jaldara.emea.order

import androidx.fragment.app.Fragment
import common.HostActivity

class RequireActivityLambda(
    private val fragment: Fragment
) : Function0<HostActivity> {

    override fun invoke(): HostActivity {
        return activity
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    val activity: HostActivity
        get() = fragment.requireActivity()
}
