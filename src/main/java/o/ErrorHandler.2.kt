/*
 * Runs a two-argument suspend lambda taking an error and a continuation: it calls
 * onGetStatsCompleted on the interval and returns the error it was given, which may be null. It
 * finishes without suspending, so the result comes back directly from invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Suspend lambda that notifies the interval and passes the received error through.
internal class ErrorHandler(
  private val interval: TimeInterval,
  continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  internal var p: Any? = null
  internal var label = 0

  fun handleError(e: Throwable?, continuation: Continuation<Throwable>): Any? =
    (create(e, continuation) as ErrorHandler).invokeSuspend(Result.success(Unit))

  /**
   * Copies the error into a new instance, so invoking never changes this receiver's p.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val create = ErrorHandler(interval, completion as Continuation<Any?>)
    create.p = value
    return create
  }

  public override operator fun invoke(p1: Any?, p2: Any?): Any? =
    handleError(p1 as Throwable?, p2 as Continuation<Throwable>)

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label == 0) {
      result.getOrThrow()
      val e = p as Throwable?
      interval.onGetStatsCompleted()
      return e
    }
    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
  }
}
