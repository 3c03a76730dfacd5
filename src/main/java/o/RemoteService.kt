package o

/**
 * Fetches a string result for the given [Params].
 */
interface RemoteService : Fetchable<RemoteService.Params, String> {

    /**
     * Request input: the token type and the URL to request.
     */
    data class Params(
        val tokenType: TokenScope,
        private val requestUrl: String,
    )
}
