/*
 * Suspending helper that runs the showCard callback once, directly in the caller's coroutine.
 */
package o

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.ShowCardCoroutine(showCard: () -> Unit) {
    showCard()
}
