/*
 * Mutable property reference for a string on UserEntity, read through read() and written through
 * setRead().
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReadProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "writeToParcel",
    "read()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).`read`()

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // A null or non-String value throws at the cast, so setRead is never called.
      receiver.`setRead`(value as String)
    }
}
