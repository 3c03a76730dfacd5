package common

/** A holder a [Sink] hands values to: fetch runs first, then the value is posted. */
interface ValueTarget<T> {
    fun fetch()

    fun postValue(value: T)
}
