/*
 * Cancels any job held in the shared reference, then forwards every value of a new flow built from
 * CartItemsEmitter to the collector for the given client.
 */
package o

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

class CartItemsFlowLambda(
    private val job: Ref.ObjectRef<Job?>,
    private val builder: TransactionInfo.Builder,
    private val param: CurrencyParam
) :
    suspend (FlowCollector<PaymentResponse>, PaymentsClient) -> Unit {

    override suspend operator fun invoke(
        flowCollector: FlowCollector<PaymentResponse>,
        client: PaymentsClient
    ) {
        // Cancel the previously started job before emitting the new flow
        job.element?.cancel()
        // emitAll suspends until the built flow finishes, passing each payment response on in
        // order.
        flowCollector.emitAll(flow(CartItemsEmitter(job, client, builder, param)))
    }
}
