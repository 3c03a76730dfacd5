/*
 * Supplies the qualified EventListener.Factory binding as a new TracingEventListener.Factory and
 * ignores both arguments.
 */
package o

import okhttp3.EventListener

object EventListenerFactory : (InjectionScope, ReadRequest) -> EventListener.Factory {
  /**
   * Delegates to createFactory so that the object itself is the binding's two-argument factory.
   */
  override fun invoke(instrument: InjectionScope, roamParent: ReadRequest): EventListener.Factory = createFactory(instrument, roamParent)

  fun createFactory(scope: InjectionScope, params: ReadRequest): EventListener.Factory = TracingEventListener.Factory()
}
