/*
 * Supplies the StoreAvailability's isEnabled value, which may be null, as a no-argument function,
 * reading the same flag as IsAvailableProvider.
 */
package com.jaldara.emea.order.revieworder

import kotlin.jvm.functions.Function0
import notifications.StoreAvailability

internal class IsSelectedProvider(
  private val factory: StoreAvailability
) : Function0<Boolean?> {
  fun isSelected(): Boolean? = factory.isEnabled()

  override fun invoke(): Boolean? = (this).isSelected()
}
