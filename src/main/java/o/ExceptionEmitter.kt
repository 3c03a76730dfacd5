package o

import com.jaldara.emea.base_kmm.utils.errors.StarbucksException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Runs the cart work in its own scope. A failure is emitted as [CartState.Failure];
 * domain exceptions are rethrown after being emitted.
 */
internal suspend fun FlowCollector<CartState>.emitErrors(
    job: Ref.ObjectRef<Job>,
    unprocessedCart: CartState,
    owner: CartRepository,
    param: CheckoutParams,
) {
    // coroutineScope waits for the launched submit and rethrows its failure here, where
    // runCatching captures it.
    val result = runCatching {
        coroutineScope {
            // The launched job is stored so the caller can cancel the submit while it runs.
            job.element = launch {
                owner.submit(this@emitErrors, unprocessedCart, param)
            }
        }
    }
    val th = result.exceptionOrNull()
    if (th != null) {
        emit(CartState.Failure(th))
        // Other failures end here after the emit, without being rethrown.
        if (th is StarbucksException) {
            throw th
        }
    }
}
