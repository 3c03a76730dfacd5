/*
 * Runs a no-argument suspend lambda bound to one cart id: it tells the interval about the removal,
 * then asks the cart service to remove the entry by that id. The notification comes before the
 * service call, so it runs even if the removal later suspends or fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

// Suspend lambda that removes the cart item with the given id.
internal class RemoveItem(
  private val interval: TimeInterval,
  private val id: Int,
  continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation),
  Function1<Any?, Any?> {
  internal var label = 0

  fun execute(continuation: Continuation<Unit>): Any? =
    (create(continuation) as RemoveItem).invokeSuspend(Result.success(Unit))

  public override fun create(completion: Continuation<*>): Continuation<Unit> =
    RemoveItem(interval, id, completion as Continuation<Any?>)

  public override operator fun invoke(continuation: Any?): Any? =
    execute(continuation as Continuation<Unit>)

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    if (label == 0) {
      result.getOrThrow()
      interval.notifyRemoval(id)
      // Label moves to 1 before the call because removeFromCart may suspend and later resume this
      // object, whose next invokeSuspend then only checks the result and returns Unit.
      label = 1
      if (interval.cartService.removeFromCart(
          ModifyProductInCartUseCaseParams.RemoveByCartId(
            id,
            null
          ), this
        ) == COROUTINE_SUSPENDED
      ) {
        return COROUTINE_SUSPENDED
      }
    } else {
      if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      result.getOrThrow()
    }
    return Unit
  }
}
