/*
 * Returns the flag fixed at construction, so each invoke yields the same value.
 */
package com.jaldara.emea.order

internal class DisablePrevOrderProvider(private val disablePrevOrder: Boolean) : Function0<Boolean> {
   override fun invoke(): Boolean {
      return this.disablePrevOrder
   }
}
