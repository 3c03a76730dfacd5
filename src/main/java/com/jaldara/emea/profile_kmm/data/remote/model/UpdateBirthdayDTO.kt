/*
 * Serializable request body carrying birth day and month as integers; toString prints both values
 * under fixed labels.
 */
package com.jaldara.emea.profile_kmm.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBirthdayDTO(@JvmField val birthDay: Int, @JvmField val birthMonth: Int) {
    override fun toString(): String =
        "UpdateBirthdayDTO(IPackageStatsObserver\$Stub=$birthDay, IPackageStatsObserver=$birthMonth)"
}
