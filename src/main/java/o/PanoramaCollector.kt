/*
 * Subscribes to the presenter's page flow and hands each emitted Boolean to the callback,
 * suspending until that flow completes.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import o.PagePresenter as PanoramaPresenter

internal class PanoramaCollector(private val panoramaPresenter: PanoramaPresenter, private val block: Function1<Boolean, Unit>) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler once a newer value arrives.
        PanoramaPresenter.flowHolder(panoramaPresenter).pageFlow().collectLatest {
            block.invoke(it)
        }
    }
}
