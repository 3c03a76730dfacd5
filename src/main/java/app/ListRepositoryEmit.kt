/*
 * Flow step that forwards every list from the owner's list source, or emits nothing when the
 * fallback is off.
 */
package app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class ListRepositoryEmit(
    private val owner: ListRepository
) {
    suspend operator fun FlowCollector<Any>.invoke(showFallback: Boolean) {
        // With false, flowOf() is empty, so emitAll returns without emitting.
        emitAll(
            if (showFallback)
                owner.listSource().items()
            else flowOf<List<*>>()
        )
    }
}
