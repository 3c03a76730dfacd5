/*
 * Resolves the host activity of a fragment lazily, calling requireActivity only when invoked.
 */
package com.jaldara.emea.account.onboarding

import androidx.fragment.app.Fragment
import o.FragmentHostActivity

class ActivityLambda(
    private val fragment: Fragment
) : () -> FragmentHostActivity {
    override operator fun invoke(): FragmentHostActivity = fragment.requireActivity()
}
