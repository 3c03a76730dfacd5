/*
 * Models the ways a request can be authenticated as a closed set of variants, so a `when` over
 * Auth can cover every case without an else branch.
 */
package o

sealed class Auth {
    
    object NoAuth : Auth()
    
    data class BasicAuth(
        val user : String,
        val password : String
    ) : Auth()
    
    /**
     * The constructor is protected and the token setter is private, so a token can only be set
     * from inside this class.
     */
    class BearerToken protected constructor() : Auth() {
        var token : String? = null
            private set

        /**
         * Equality depends only on the token, so two null tokens compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BearerToken) return false
            return token == other.token
        }

        override fun hashCode(): Int = token!!.hashCode()

        override fun toString(): String = "BearerToken(token=$token)"
    }
    
    data class ChannelTokenAuth(
        val channelId: String
    ) : Auth()
    
    data class ContactTokenAuth(
        val contactId: String
    ) : Auth()
    
    object AnonymousAuth : Auth()
    
    data class GeneratedChannelToken(
        val channelId: String
    ) : Auth()
}
