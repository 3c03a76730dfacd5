package o

/** The HTTP status of a failed API call and the path it was sent to. */
data class ErrorStatus(val code: Int, val path: String?) {
    fun getStatusCode() = code

    fun matchesSequence(sequence: Int) = code == sequence

    fun matches(other: ErrorStatus) = code == other.code

    fun isA(other: ErrorStatus) = matches(other)
}
