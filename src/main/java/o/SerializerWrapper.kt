/*
 * Extracts a value from the model through the settings and passes it to the delegate serializer,
 * returning null without serializing when the extraction yields null.
 */
package o

import org.json.JSONException

class SerializerWrapper<T : Any>(
    private val settings: Settings<T>,
    private val delegate: Serializer<T>
) : Serializer<T> {
    @Throws(JSONException::class)
    override fun serialize(model: T): String? {
        val raw = settings.extract(model) ?: return null
        return delegate.serialize(raw)
    }
}
