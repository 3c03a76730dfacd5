package o

/**
 * Every check answers false, and every getter null, when its errorInfo or status is absent.
 */
data class ErrorInfoWrapper(val errorInfo: ErrorLinkInfo? = null, @JvmField val status: ErrorStatus? = null) {

    fun hasHref() = errorInfo?.hasHref() ?: false

    fun matchesHref(href: String): Boolean {
        return errorInfo?.matchesHref(href) ?: false
    }

    fun getHref(): String? = errorInfo?.href

    fun matchesSequence(sequence: Int): Boolean {
        return status?.matchesSequence(sequence) ?: false
    }

    fun matches(other: ErrorStatus): Boolean {
        return status?.matches(other) ?: false
    }

    fun statusCode(): Int? {
        return status?.getStatusCode()
    }

    /** An error the API described with its own code (the status), as opposed to a bare HTTP failure. */
    fun isApiError(): Boolean = status != null

    fun getApiCode(): Int? = status?.code

    fun isLinkValid(): Boolean {
        return errorInfo?.isLinkValid() ?: false
    }
}
