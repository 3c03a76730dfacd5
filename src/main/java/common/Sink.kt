package common

/** Receives values one at a time; send suspends until the value is handed on. */
interface Sink<T> {
    suspend fun send(value: T)
}
