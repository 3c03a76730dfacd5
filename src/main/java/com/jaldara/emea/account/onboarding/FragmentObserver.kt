/*
 * Forwards each onChanged notification to the container fragment's checkReconfiguration; the Unit
 * value carries nothing.
 */
package com.jaldara.emea.account.onboarding

import o.getLayoutInflater

class FragmentObserver<T>(
    private val fragment: OnboardingContainerFragment
) : getLayoutInflater<Unit> {
    override fun onChanged(value: Unit) = fragment.checkReconfiguration()
}
