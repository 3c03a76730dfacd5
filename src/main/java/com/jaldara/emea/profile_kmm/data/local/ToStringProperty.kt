/*
 * Mutable property reference for a string on UserEntity, read through
 * RemoteActionCompatParcelizer() and written through setRemoteActionCompatParcelizer(). The name
 * and signature passed to the superclass are stored as given, and get and set do not use them.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ToStringProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "toString",
    "RemoteActionCompatParcelizer()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).`RemoteActionCompatParcelizer`()

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      receiver.`setRemoteActionCompatParcelizer`(value as String)
    }
}
