package o

/** Whether a stored access token can be sent: a blank one counts as none. */
object TokenValidator {
    fun isValid(token: String?): Boolean = !token.isNullOrBlank()
}
