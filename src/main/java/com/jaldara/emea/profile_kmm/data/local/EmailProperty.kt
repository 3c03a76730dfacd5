/*
 * Mutable property reference over the email string of a UserEntity.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EmailProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "email",
    "getEmail()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).email

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // Because of the cast with as String, a null value throws instead of clearing the email.
      receiver.email = value as String
    }
}
