package o

/** Layered caches: values are read, written and removed by key, layer by layer. */
object Cache {
    /** One layer; [invoke] gives null when this layer holds nothing for the key. */
    interface Layer<K, V> {
        suspend operator fun invoke(p1: K): V?
        suspend fun set(a: K, b: V)
        suspend fun remove(p1: K)

        /**
         * This layer in front of [next]: a read that misses here asks [next] and keeps what it finds
         * here; writes and removals reach both layers.
         */
        fun chainWith(next: Layer<K, V>): Layer<K, V> = Chain(this, next)
    }

    private class Chain<K, V>(private val first: Layer<K, V>, private val next: Layer<K, V>) : Layer<K, V> {
        override suspend fun invoke(p1: K): V? =
            first(p1) ?: next(p1)?.also { first.set(p1, it) }

        override suspend fun set(a: K, b: V) {
            first.set(a, b)
            next.set(a, b)
        }

        override suspend fun remove(p1: K) {
            first.remove(p1)
            next.remove(p1)
        }
    }
}
