package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorMapLambda(
    private val scopedViewModel: ScopedViewModel,
    private val errorCall: (Throwable) -> Throwable,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // Cancellation is not reported as an error.
        if (e !is CancellationException) {
            // Publishes errorCall's result rather than e, wrapped in an ErrorEvent (the one-time event).
            scopedViewModel.error.value =
                ErrorEvent(
                    errorCall(e),
                )
        }
    }
}
