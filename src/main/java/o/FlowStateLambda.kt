/*
 * Builds a FlowState from a dependency scope by resolving a MutableStateFlow under AppScope's
 * qualifier, the AccountInfo and the TransitionState. The injection parameters are ignored.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow

object FlowStateLambda : Function2<DependencyScope, InjectionParameters, FlowState> {
    override fun invoke(
        p0: DependencyScope,
        p1: InjectionParameters
    ): FlowState {
        return FlowState(
            stateFlow = p0.resolve(MutableStateFlow::class, AppScope.stateFlowQualifier(), null) as MutableStateFlow<*>,
            accountInfo = p0.resolve(AccountInfo::class, null, null) as AccountInfo,
            transition = p0.resolve(TransitionState::class, null, null) as TransitionState,
        )
    }
}
