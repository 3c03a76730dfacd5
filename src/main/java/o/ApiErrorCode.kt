package o

/** The API answers the error handling looks for: 403 Forbidden, and 401 for an invalid token. */
enum class ApiErrorCode(private val code: Int) {
    FORBIDDEN(403), AUTH_ERROR(401),
    /** A rejected password grant (400 invalid_grant): wrong email or password. */
    INVALID_CREDENTIALS(400);

    operator fun invoke() = ErrorStatus(code, null)
}

typealias ApiStatus = ApiErrorCode
typealias ErrorCode = ApiErrorCode
