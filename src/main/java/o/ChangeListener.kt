package o

/** Receives each new value of a setting as it changes. */
interface ChangeListener<T> {
    suspend fun onLocationChanged(value: T)
}
