package o

class DelegatingHandler(private val profileSource: ProfileSource) : Fetchable {
    override fun register() {
        Fetchable.register(this)
    }

    override suspend fun fetch(value: Any?) {
        // Non-String values, including null, make the cast throw before loading.
        loadProfile(value as String)
    }

    suspend fun loadProfile(key: String) {
        profileSource.load(key)
    }
}
