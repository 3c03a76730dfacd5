package o

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts a parameterless suspend body to a call taking a scope.
 */
internal class ScopedBodyLambda(
    private val body: suspend () -> Unit
) {
    // The scope is accepted but not used; only the body is run.
    suspend fun runBody(scope: CoroutineScope) = body()
}
