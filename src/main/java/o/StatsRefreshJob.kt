/*
 * Launches a token fetch in the given scope and stores its Deferred on the shared fetcher, so a
 * call made while one is active starts nothing new.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class StatsRefreshJob(
    private val tokenFetcher: TokenFetcher,
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A request that is still running is reused
        tokenFetcher.statsDeferred?.takeIf { it.isActive }?.let { return }

        // This is not awaited: invoke returns once the job is launched, and callers read the
        // result from statsDeferred.
        tokenFetcher.statsDeferred = scope.async {
            TokenFetchJob(authRepository, tokenFetcher)()
        }

    }
}
