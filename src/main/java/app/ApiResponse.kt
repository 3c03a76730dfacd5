/*
 * Wraps a response as either a status code with optional value, message and extras, or a thrown
 * error with every other field null. The status checks return false when the code is null, so an
 * error-only response never counts as successful or as any error class. Too many requests is
 * matched directly against 429.
 */
package app

data class ApiResponse<out T>(
    val code: Int?,
    val value: T?,
    @JvmField val message: String?,
    @JvmField val extras: Map<String, String>?,
    val error: Throwable?
) {
    constructor(code: Int, value: T?, message: String?, extras: Map<String, String>?) :
        this(code, value, message, extras, null)

    constructor(error: Throwable) :
        this(null, null, null, null, error)

    /**
     * Keeps code, message, extras and error, and calls transform even when the value is null or an
     * error is set.
     */
    fun <R> map(transform: (T?) -> R): ApiResponse<R> {
        return ApiResponse(code, transform(value), message, extras, error)
    }

    val isSuccessful: Boolean
        get() = code != null && HttpStatus.isSuccessful(code)

    val isClientError: Boolean
        get() = code != null && HttpStatus.isClientError(code)

    val isServerError: Boolean
        get() = code != null && HttpStatus.isServerError(code)

    val isTooManyRequests: Boolean
        get() = code != null && code == 429

    override fun toString(): String =
        "setStatusBarSpacerEnabled(bccc00630063c=$code, IPackageStatsObserver\$Stub\$dppppp=$value, b006300630063c0063c=$message, IPackageStatsObserver=$extras, onGetStatsCompleted=$error)"
}
