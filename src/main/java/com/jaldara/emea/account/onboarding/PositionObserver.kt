/*
 * Forwards each position it receives to the container fragment's IPackageStatsObserver$Stub
 * method.
 */
package com.jaldara.emea.account.onboarding

internal class PositionObserver(private val receiver: OnboardingContainerFragment) : (Int) -> Unit {
    override operator fun invoke(extra: Int) = receiver.`IPackageStatsObserver$Stub`(extra)
}
