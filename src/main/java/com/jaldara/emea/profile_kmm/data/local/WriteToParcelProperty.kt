/*
 * Mutable property reference over the birthDate string of a UserEntity, read and written directly
 * as a field.
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WriteToParcelProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "bcc006300630063c",
    "writeToParcel()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).birthDate

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // birthDate stores the String exactly as given, with no parsing or format check here.
      receiver.birthDate = value as String
    }
}
