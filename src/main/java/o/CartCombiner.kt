/*
 * Runs a three-argument suspend lambda as a hand-built state machine, and each invoke builds a
 * fresh instance holding the collector and code. On the first pass it fetches a payments client
 * for the code. It then combines the interval's payments flow with the second source through
 * CheckoutLoadLambda and forwards every combined value into the collector. Field label records
 * progress, so resuming after emitAll suspends lands in the second branch rather than rebuilding
 * the flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

// Suspend lambda (collector, code) that emits the payments flow for the code combined with a second source.
internal class CartCombiner(
  continuation: Continuation<Any?>?,
  private val interval: TimeInterval,
) : SuspendLambda(3, continuation),
  Function3<Any?, Any?, Any?, Any?> {
  private var collector: Any? = null
  internal var value: Any? = null
  internal var label = 0

  /**
   * Works on a new instance instead of this one, so repeated invocations don't overwrite each
   * other's collector and value.
   */
  fun asInterface(
    collector: FlowCollector<Any?>,
    value: Any?,
    continuation: Continuation<Any?>?,
  ): Any? {
    val create = CartCombiner(continuation, interval)
    create.collector = collector
    create.value = value
    return create.invokeSuspend(Result.success(Unit))
  }

  public override operator fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? = asInterface(p1 as FlowCollector<Any?>, p2, p3 as Continuation<Any?>?)

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label == 0) {
      // Rethrows if the lambda was started with a failure, before any work is done.
      result.getOrThrow()
      val collector = this.collector as FlowCollector<Any?>
      val code = value as setCurrencyCode
      val paymentsClient = interval.paymentsClient.fetch(code)
      val flow = interval.paymentsFlow(paymentsClient).combine<Any?, Any?, Any?>(
        interval.secondFlowSource.asInterface(Unit),
        CheckoutLoadLambda(
          interval,
          code,
          null
        ) as suspend (Any?, Any?) -> Any?
      )
      // Set before starting emitAll, because emitAll resumes this object and invokeSuspend must
      // then take the label 1 branch.
      label = 1
      // emitAll is a suspend function; run it with this lambda as its continuation
      val emitAllBlock: suspend () -> Unit = { collector.emitAll(flow) }
      if (emitAllBlock.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
      }
    } else {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      result.getOrThrow()
    }
    return Unit
  }
}
