/*
 * Reads and writes the Long id of a UserEntity directly through a mutable property reference.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescribeContentsProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "b00630063c0063c0063",
    "describeContents()J",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).id

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // Any Number is accepted and narrowed by toLong, so an Int 7 stores 7L and a Double 2.9
      // stores 2.
      receiver.id = (value as Number).toLong()
    }
}
