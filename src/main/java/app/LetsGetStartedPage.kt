package app

class LetsGetStartedPage(
    spin: OnboardingHost
) : OnboardingPage(spin) {
    override val step: OnboardingStep = OnboardingStep.LETS_GET_STARTED

    init {
        // With no context, no view is set for this page.
        spin.context?.also {
            val loadingView = LoadingView(it)
            loadingView.setOnActionListener {
                // Navigation is sent before the host is switched to its empty state.
                spin.setLocationListener(OnboardingEvent.Navigation.GetStarted)
                spin.showEmpty()
            }
            this.setView(loadingView)
        }
    }

    override fun onPageShown() {}
}
