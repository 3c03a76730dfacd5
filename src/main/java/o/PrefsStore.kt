/*
 * Keeps string values in a private SharedPreferences file, encrypting them on write and decrypting
 * on read through a CryptoHelper. Defaults from DefaultsProvider are written at construction, but
 * only if a helper is already set; otherwise they wait in pending until setCryptoHelper runs.
 * Replacing a helper reads all entries, clears the file, decrypts each with the old helper and
 * writes it again through the new one.
 */
package o

import android.content.Context
import android.content.SharedPreferences

class PrefsStore(context: Context, name: String) {

    private var prefs: SharedPreferences? = null
    private var cryptoHelper: CryptoHelper? = null
    // Defaults kept back until a crypto helper is set
    private var pending: Map<String, Any?>? = null

    init {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        DefaultsProvider.initialize(context)
        val d = DefaultsProvider.defaults()!!
        if (d.isNotEmpty()) storeAll(d)
    }

    fun setCryptoHelper(ch: CryptoHelper) {
        val prev = cryptoHelper
        val snapshot: Map<String, Any?> = if (prev != null) {
            val all = readAll()
            clearAll()
            all
        } else {
            emptyMap<String, Any?>()
        }
        cryptoHelper = ch
        // Re-store the old entries through the new helper
        if (prev != null) {
            // Non-string entries, and any whose decrypt gives null, are stored again as an empty
            // string.
            for ((k, v) in snapshot) putValue(k, (v as? String)?.let { prev.decrypt(it) } ?: "")
        }
        pending?.let { storeAll(it) }
    }

    /**
     * A missing or empty stored value returns "" without decrypting, as does having no helper.
     */
    fun getValue(key: String) = prefs?.getString(key, "").takeUnless { it.isNullOrEmpty() }?.let { cryptoHelper?.decrypt(it) } ?: ""

    fun getRaw(key: String) = prefs?.getString(key, "") ?: ""

    fun putValue(key: String, value: String) {
        prefs?.edit()?.putString(key, cryptoHelper?.encrypt(value))?.commit()
    }

    fun removeValue(key: String) {
        prefs?.edit()?.remove(key)?.apply()
    }

    fun containsKey(key: String) = prefs?.contains(key) == true

    fun clearAll() = prefs?.edit()?.clear()?.commit() == true

    fun readAll(): Map<String, Any?> = prefs?.all ?: emptyMap()

    /**
     * Booleans become "true" or "false" and other values use toString, so a null becomes "null";
     * each key is then marked as stored.
     */
    private fun storeAll(values: Map<String, Any?>) {
        if (cryptoHelper != null) {
            values.forEach { (k, v) ->
                val s = when (v) {
                    is Boolean -> if (v) "true" else "false"
                    else -> v.toString()
                }
                putValue(k, s)
                DefaultsProvider.markStored(k)
            }
            pending = null
        } else {
            pending = values
        }
    }

}
