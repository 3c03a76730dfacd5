/*
 * Stored credentials and base address. toDto copies all four fields in order, nulls included, into
 * CredentialsDTO.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.types.RealmObject

class CredentialsEntity : RealmObject {
    var merchantId: String? = null
    var accessKeyId: String? = null
    var secretAccessKey: String? = null
    var baseAddress: String? = null

    fun toDto() = CredentialsDTO(merchantId, accessKeyId, secretAccessKey, baseAddress)
}
