/*
 * Passes each received string to the container fragment's onGetStatsCompleted.
 */
package com.jaldara.emea.account.onboarding

internal class StatsCompletedObserver(private val receiver: OnboardingContainerFragment) : (String) -> Unit {
    override operator fun invoke(extra: String) = receiver.onGetStatsCompleted(extra)
}
