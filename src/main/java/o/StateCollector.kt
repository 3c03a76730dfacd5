package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

/** Feeds the non-null balance values, mapped into UI state, into [source]. */
internal suspend fun LoyaltyPointsBalance.Type.StateCollector(source: MutableStateFlow<UiState>) {
    // Suspends until the balance flow completes. Null balances are dropped before mapping, so
    // [source] keeps its last state.
    balanceFlow()
        .filterNotNull()
        .asEarningFlow(this)
        .mappedFlow()
        .let { source.emitAll(it) }
}
