/*
 * When invoked, passes an analytics event and its string-keyed parameter pairs to refresh on the
 * view model's stateIndex.
 */
package o

internal class EventDispatchLambda(
    private val scopedViewModel: ScopedViewModel,
    private val analyticsEvent: AnalyticsEvent,
    private val params: List<Pair<String, Any>>,
) {
    suspend operator fun invoke() {
        scopedViewModel.stateIndex.refresh(
            analyticsEvent,
            params,
        )
    }
}
