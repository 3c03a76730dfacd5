/*
 * Feeds each location emitted by the repository into a compare-and-set store state update; an
 * exception ends collection and invokes the optional listener instead of propagating.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

internal class ListenerLaunchBlock(
    private val scope: CoroutineScope,
    private val storesRepository: StoresRepository,
    private val stateFlow: MutableStateFlow<StoreState>,
    private val listener: Ref.ObjectRef<(suspend () -> Unit)?> = Ref.ObjectRef(),
) {

    // Collects the stores flow into the state; on failure the listener, if set, is called.
    suspend operator fun invoke() {
        runCatching {
            storesRepository
                .observeLocation()
                .collectLatest {
                    // collectLatest cancels an update still running when a newer location arrives.
                    CollectStoreStates(
                        stateFlow,
                        storesRepository
                    ).update(it)
                }
        }.onFailure {
            // The holder is read only at failure time, so a listener set after construction still
            // fires.
            listener.element?.invoke()
        }
    }

}
