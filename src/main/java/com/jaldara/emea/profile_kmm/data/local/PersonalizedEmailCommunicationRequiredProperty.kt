/*
 * Mutable property reference over the Boolean personalizedEmailCommunicationRequired flag of a
 * UserEntity, which it reads and writes directly.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PersonalizedEmailCommunicationRequiredProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "describeContents",
    "bcccc00630063()Z",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).personalizedEmailCommunicationRequired

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // Only a Boolean passes this cast, so a null value or the string "true" throws.
      receiver.personalizedEmailCommunicationRequired = value as Boolean
    }
}
