/*
 * Returns the fragment's host activity on demand, and requireActivity throws when the fragment is
 * not attached.
 */
package com.jaldara.emea.features.stores

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import common.HostActivity

class RequireActivityProvider(private val f: Fragment) : Function0<HostActivity> {
    override fun invoke(): HostActivity {
        return f.requireActivity()
    }
}
