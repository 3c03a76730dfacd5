/*
 * Exposes a UserEntity string as a mutable property reference: get reads it through
 * createFromParcel() and set writes it through setCreateFromParcel().
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CreateFromParcelProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "PackageStats\$1",
    "createFromParcel()Ljava/lang/String;",
    0
) {
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).`createFromParcel`()

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      // A null or non-String value fails the cast and throws before the setter runs.
      receiver.`setCreateFromParcel`(value as String)
    }
}
