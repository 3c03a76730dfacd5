package com.jaldara.emea.auth.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An OAuth token as v1/oauth/token returns it. expiresIn is in seconds; expiresTime is the epoch
 * millisecond at which the token runs out, counted from when this object was made.
 */
@Serializable
data class TokenDTO(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("expires_in") val expiresIn: Long = 0L,
    val expiresTime: Long = System.currentTimeMillis() + expiresIn * 1000
) {
    fun isExpired(): Boolean = System.currentTimeMillis() >= expiresTime

    fun accessToken(): String? = accessToken

    /** The stored form; [type] (USER or APP) is its primary key, so one token per type is kept. */
    fun toEntity(type: o.TokenType) = TokenEntity().also {
        it.tokenType = type.name
        it.accessToken = accessToken
        it.refreshToken = refreshToken
        it.expiresIn = expiresIn
        it.expiresTime = expiresTime
    }
}
