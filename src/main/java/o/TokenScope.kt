package o

/** The token a [TokenProvider] is asked for; the REFRESH_ scopes get a new one first. */
enum class TokenScope { USER, USER_OR_APP, REFRESH_USER, REFRESH_USER_OR_APP }

typealias RefreshType = TokenScope
