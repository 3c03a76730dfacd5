/*
 * Onboarding page for the let's-get-started step. On its action, the loading view sends a
 * GetStarted navigation event to the host and then calls its reset callback.
 */
package app

import notifications.HomeEvent

class LetsGetStartedPage(
    spin: OnboardingHost
) : OnboardingPage(spin) {
    override fun anchor(): OnboardingStep = OnboardingStep.LETS_GET_STARTED

    init {
        // With no context from the host, no view is set.
        spin.getContext()?.also {
            val loadingView = LoadingView(it)
            loadingView.setOnActionListener {
                spin.setLocationListener(HomeEvent.Navigation.GetStarted)
                spin.onResetCallback()
            }
            this.setView(loadingView)
        }
    }

    override fun detach() {}
}
