package o

/**
 * Gives the access token a request sends for a [TokenScope]; asking for a REFRESH_ scope gets a new
 * token first. The other names callers use for the same call are kept as defaults.
 */
interface TokenProvider {
    suspend fun requestToken(scope: Request): String?

    suspend fun getToken(request: Request): String? = requestToken(request)
    suspend fun fetchToken(request: Request): String? = requestToken(request)
    suspend fun fetchAccessToken(request: Request): String? = requestToken(request)
    suspend fun fetch(request: Request): String? = requestToken(request)

    /** Gets a new token for a REFRESH_ scope before a failed request is sent again. */
    suspend fun refresh(request: Request) {
        requestToken(request)
    }

    suspend fun refreshToken(request: Request) = refresh(request)

    /** The scope and the path or URL of the request the token is for. */
    open class Request(val scope: TokenScope, val path: String?) {
        /** USER asks for the user token, every other granularity for the user's or else the app's. */
        constructor(type: Granularity, path: String?) :
            this(if (type == Granularity.USER) TokenScope.USER else TokenScope.USER_OR_APP, path)

        fun scope() = scope
    }

    class TokenRequest : Request {
        constructor(scope: TokenScope, path: String?) : super(scope, path)
        constructor(type: Granularity, path: String?) : super(type, path)
    }

    class RemoteCallData(scope: TokenScope, path: String?) : Request(scope, path)
}
