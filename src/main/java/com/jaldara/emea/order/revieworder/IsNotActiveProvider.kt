/*
 * Reports, as a no-argument function, whether the store availability is not active.
 */
package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0
import notifications.NullableBooleans
import notifications.StoreAvailability

internal class IsNotActiveProvider(
  private val factory: StoreAvailability?
) : Function0<Boolean> {
  /**
   * When factory is null, the safe call passes null to NullableBooleans.isTrue, and that result is
   * negated.
   */
  fun isNotActive(): Boolean = !NullableBooleans.isTrue(factory?.isActive())

  override fun invoke(): Boolean = isNotActive()
}
