/*
 * Implements PreferenceStore by passing each call to a PrefsStore, so put encrypts, resolve
 * decrypts, and clear drops the success result.
 */
package o

class PrefsStoreAdapter(private val prefsStore: PrefsStore) : PreferenceStore {

    override fun put(param: String, value: String) {
        prefsStore.putValue(param, value)
    }

    override fun remove(param: String) {
        prefsStore.removeValue(param)
    }

    override fun clear() {
        prefsStore.clearAll()
    }

    override fun resolve(param: String) = prefsStore.getValue(param)

    override fun contains(param: String) = prefsStore.containsKey(param)
}
