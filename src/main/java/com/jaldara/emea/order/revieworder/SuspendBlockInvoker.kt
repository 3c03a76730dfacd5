/*
 * Adapts a plain one-argument Boolean callback into a suspend function type; invoke calls the
 * block directly and never suspends itself.
 */
package com.jaldara.emea.order.revieworder

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class SuspendBlockInvoker(
  private val block: Function1<Boolean, Unit>
) : suspend (Boolean) -> Unit {
  override suspend fun invoke(boolean: Boolean): Unit = block.invoke(boolean)
}
