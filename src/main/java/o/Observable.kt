package o

import kotlinx.coroutines.flow.Flow

/** A source that opens a flow of values for a key (the card sources over the card store). */
interface Observable<K, V> {
    fun createFlow(key: K): Flow<V>
}
