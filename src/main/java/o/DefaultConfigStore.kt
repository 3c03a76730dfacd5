package o

/**
 * The store [ConfigStoreHolder.DEFAULT] hands out: keeps the values put into it in memory, under
 * their keys, until it is cleared.
 */
class DefaultConfigStore : ConfigStoreHolder {
    private val values = LinkedHashMap<String, Any>()

    @Synchronized
    override fun put(key: String, value: String): KeyValueConfigStore = apply { values[key] = value }

    @Synchronized
    override fun put(key: String, value: Number): KeyValueConfigStore = apply { values[key] = value }

    @Synchronized
    override fun clear() = values.clear()

    override fun edit(): Editor = object : Editor {}
}
