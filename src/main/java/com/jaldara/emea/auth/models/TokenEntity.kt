/*
 * Persists a token record in Realm, keyed by its token type, and maps it to a TokenDTO.
 */
package com.jaldara.emea.auth.models

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class TokenEntity:  RealmObject {
    @PrimaryKey
    var tokenType: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var expiresIn: Long = 0L
    var expiresTime: Long = 0L

    /**
     * The DTO leaves out tokenType, and the arguments are positional, so their order must match
     * TokenDTO's constructor.
     */
    fun toDto() = TokenDTO(accessToken, refreshToken, expiresIn, expiresTime)
}
