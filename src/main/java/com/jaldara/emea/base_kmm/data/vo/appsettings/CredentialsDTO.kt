/*
 * Holds four optional credential strings decoded with kotlinx.serialization and copies them
 * one-to-one into a new CredentialsEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
data class CredentialsDTO(
    val merchantId: String? = null,
    val accessKeyId: String? = null,
    val secretAccessKey: String? = null,
    val baseAddress: String? = null
) {
    fun toEntity(): CredentialsEntity =
        CredentialsEntity().apply {
            // The label is needed because, inside apply, unqualified names refer to the entity's
            // own properties.
            merchantId = this@CredentialsDTO.merchantId
            accessKeyId = this@CredentialsDTO.accessKeyId
            secretAccessKey = this@CredentialsDTO.secretAccessKey
            baseAddress = this@CredentialsDTO.baseAddress
        }
}
