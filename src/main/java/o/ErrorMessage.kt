package o

/**
 * The error message of a failed validation rule.
 */
sealed class ErrorMessage {
    /** A text resource formatted with a value (e.g. the minimum length). */
    data class WithValue(val textResId: Int, val value: Int?) : ErrorMessage()
}
