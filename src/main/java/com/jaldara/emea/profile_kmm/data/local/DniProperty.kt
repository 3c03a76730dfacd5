/*
 * Reads and writes the dni string of a UserEntity as a mutable property reference. Both get and
 * set cast the receiver, so a receiver that is not a UserEntity throws ClassCastException.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DniProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "dni",
    "getDni()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).dni

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      receiver.dni = value as String
    }
}
