package app

/** Classes of HTTP status codes. */
object HttpStatus {
    fun isSuccessful(code: Int): Boolean = code in 200..299

    fun isClientError(code: Int): Boolean = code in 400..499

    fun isServerError(code: Int): Boolean = code in 500..599
}
