package o

/**
 * Which token a request sends: the user's, the user's or else the app's, the stored access token, or
 * none. Callers also name the same four values USER_TOKEN, USER_OR_APP_TOKEN, APP_TOKEN and
 * RICH_CONTENT_DEV_ENV (the switch tables), kept below as the same constants.
 */
enum class Granularity {
    USER, USER_OR_APP, APP, NONE;

    companion object {
        @JvmField val USER_TOKEN = USER
        @JvmField val USER_OR_APP_TOKEN = USER_OR_APP
        @JvmField val APP_TOKEN = APP
        @JvmField val RICH_CONTENT_DEV_ENV = APP
    }
}

typealias AuthType = Granularity
typealias AuthMode = Granularity
typealias AuthScope = Granularity
typealias TokenType = Granularity
typealias TokenGranularity = Granularity
typealias AccessTokenType = Granularity
