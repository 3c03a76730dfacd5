package app

/** Takes a result that should be a list of strings. */
interface StringListCallback {
    suspend fun onResult(value: Any?)
}
