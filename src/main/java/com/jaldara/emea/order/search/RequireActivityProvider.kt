package com.jaldara.emea.order.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Resolves the host activity for a fragment. */
internal class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
