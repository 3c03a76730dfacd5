/*
 * Mutable property reference for a string on UserEntity, read through PackageStats() and written
 * through setPackageStats().
 */
package com.jaldara.emea.profile_kmm.data.local

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PackageStatsProperty : MutablePropertyReference1Impl(
    UserEntity::class.java,
    "IPackageStatsObserver\$Stub\$dppppp",
    "PackageStats()Ljava/lang/String;",
    0
) {
    /**
     * The receiver is cast without a check, so anything other than a UserEntity throws
     * ClassCastException.
     */
    public override fun `get`(receiver: Any?): Any? = (receiver as UserEntity).`PackageStats`()

    public override fun `set`(receiver: Any?, value: Any?): Unit {
      val receiver = receiver as UserEntity

      receiver.`setPackageStats`(value as String)
    }
}
