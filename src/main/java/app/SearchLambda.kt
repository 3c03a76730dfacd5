/*
 * Replaces any still-active search job with a new one on the model's read scope that writes
 * restaurant results for the text, then logs the query; null text does nothing.
 */
package app

import kotlinx.coroutines.launch

/**
 * Cancels a still running search, starts a new one for [searchText] and logs the search query.
 */
internal class SearchLambda(
    private val searchText: String?,
    private val mainLambdaContext: SearchModel,
) {
    suspend operator fun invoke() {
        if (searchText != null) {
            // The old job is cancelled before its reference is overwritten.
            if (mainLambdaContext.searchJob?.isActive == true) {
                mainLambdaContext.searchJob?.cancel()
            }
            mainLambdaContext.searchJob =
                mainLambdaContext.getReadScope().launch {
                    with(mainLambdaContext) {
                        _searchResults.value =
                            searchRestaurantsLambda.processOrder(searchText)
                    }
                }
            // Tracking runs right after launch without waiting for results.
            with(mainLambdaContext) {
                analyticsTracker.trackEvent(
                    AnalyticsEvent.Search.Query.Submitted,
                    listOf(AnalyticsParam.SEARCH_QUERY.param to searchText)
                )
            }
        }
    }
}
