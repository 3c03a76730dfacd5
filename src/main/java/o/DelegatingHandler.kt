/*
 * Adapts AccountApi to Fetchable: fetch passes its string to checkPassword through loadProfile,
 * and refresh attaches this handler.
 */
package o

class DelegatingHandler(private val profileSource: AccountApi) : Fetchable<String, Unit> {
    override fun refresh() {
        Fetchable.attach(this)
    }

    override suspend fun fetch(params: String) {
        loadProfile(params)
    }

    suspend fun loadProfile(key: String) {
        profileSource.checkPassword(key)
    }
}
