package o

import kotlinx.coroutines.flow.MutableStateFlow

/** What o/FlowStateLambda.kt builds for the registry: the qualified state flow, the account and its transition state. */
class FlowState(
    val stateFlow: MutableStateFlow<*>,
    val accountInfo: AccountInfo,
    val transition: TransitionState,
)
