/*
 * Supplies the StoreAvailability's isEnabled value, which may be null, as a no-argument function.
 */
package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0
import notifications.StoreAvailability

internal class IsAvailableProvider(
  private val factory: StoreAvailability
) : Function0<Boolean?> {
  fun isAvailable(): Boolean? = factory.isEnabled()

  override fun invoke(): Boolean? = (this).isAvailable()
}
