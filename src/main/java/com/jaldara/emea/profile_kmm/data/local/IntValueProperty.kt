/*
 * Mutable property reference for an Int on UserEntity, read through bc00630063c0063c() and written
 * through setIntValue().
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IntValueProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "onGetStatsCompleted",
    "bc00630063c0063c()I",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).`bc00630063c0063c`()

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // Any Number is narrowed by toInt, so 5.7 stores 5 and a Long outside the Int range wraps
      // around.
      receiver.`setIntValue`((value as Number).toInt())
    }
}
