package o

/**
 * The [TokenProvider] the API settings hold: gives the access token for a scope and request URL.
 */
interface RemoteService : TokenProvider {

    /**
     * Request input: the token type and the URL to request.
     */
    data class Params(
        val tokenType: TokenScope,
        private val requestUrl: String,
    )

    class TokenRequest(scope: TokenScope, path: String?) : TokenProvider.Request(scope, path)

    /** Asks for a new token (a REFRESH_ scope) after the request to [params] failed. */
    class RefreshRequest(scope: TokenScope, params: String?) : TokenProvider.Request(scope, params)

    class Stub(scope: TokenScope, path: String?) : TokenProvider.Request(scope, path)
}

typealias TokenDao = RemoteService
