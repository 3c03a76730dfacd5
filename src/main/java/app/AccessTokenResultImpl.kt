/*
 * Holds an access token result and builds it. The builder keeps each property in a nullable field
 * until build, which passes all three to AccessTokenResultImpl. build checks token, then
 * expiration, then ttl, and throws IllegalStateException naming the first one still unset.
 */
package app

/** The AccessTokenResult that AccessTokenResult.builder() builds: the token with its expiry and time to live. */
internal class AccessTokenResultImpl(
    private val token: String,
    private val expirationTimestampSecs: Long,
    private val ttlSeconds: Long,
) : AccessTokenResult() {
    override fun getToken(): String = token

    override fun getExpirationTimestampSecs(): Long = expirationTimestampSecs

    override fun getTtlSeconds(): Long = ttlSeconds

    class TokenResultBuilderImpl : TokenResultBuilder() {
        /**
         * The fields are nullable so that an unset property differs from one set to zero; setToken
         * even accepts null, which build then rejects.
         */
        private var token: String? = null
        private var expirationTimestampSecs: Long? = null
        private var ttlSeconds: Long? = null

        override fun setToken(token: String?): TokenResultBuilder = apply { this.token = token }

        override fun setExpirationTimestampSecs(expirationTimestampSecs: Long): TokenResultBuilder =
            apply { this.expirationTimestampSecs = expirationTimestampSecs }

        override fun setTtlSeconds(ttlSeconds: Long): TokenResultBuilder = apply { this.ttlSeconds = ttlSeconds }

        // All three properties are required.
        override fun build(): AccessTokenResult = AccessTokenResultImpl(
            checkNotNull(token) { "Missing required property: token" },
            checkNotNull(expirationTimestampSecs) { "Missing required property: expirationTimestampSecs" },
            checkNotNull(ttlSeconds) { "Missing required property: ttlSeconds" },
        )
    }
}
