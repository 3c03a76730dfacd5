package app

/** Result callback of an operation that succeeds with a value or fails (EmptyCallback ignores both). */
interface Callback<T> {
    fun onSuccess(t: T)

    fun onFailure()
}
