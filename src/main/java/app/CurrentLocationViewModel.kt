package app

import kotlinx.coroutines.flow.combine

class CurrentLocationViewModel(
    transitionEvents: AccountInfo,
    deviceFeature: ViewModelConfig,
) : ScopedViewModel(transitionEvents, deviceFeature) {
    /**
     * Built once at construction. It emits only after both flows have emitted, then again on each
     * change from either, pairing the latest values.
     */
    private val combined: ViewState<CurrentLocationRequest> =
        asViewState(
            permissionsGranted().combine(
                events(),
            ) { permissionsGranted, events ->
                CurrentLocationRequest(
                    permissionsGranted,
                    events,
                )
            },
        )

    override fun viewState(): ViewState<CurrentLocationRequest> = combined
}
