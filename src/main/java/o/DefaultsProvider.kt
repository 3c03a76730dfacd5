package o

import android.content.Context

/**
 * The default preference values a new PrefsStore writes once (through its crypto helper). None
 * ship with the app's resources, so the set starts empty; a stored key is not written again.
 */
object DefaultsProvider {
    private var defaults: MutableMap<String, Any?>? = null

    fun initialize(context: Context) {
        if (defaults == null) defaults = mutableMapOf()
    }

    /** Null until [initialize] has run. */
    fun defaults(): Map<String, Any?>? = defaults?.toMap()

    fun markStored(key: String) {
        defaults?.remove(key)
    }
}
