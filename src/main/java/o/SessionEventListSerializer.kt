package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Serializes the session event list. Only session or JSON encoders and decoders are accepted.
 */
object SessionEventListSerializer :
    KSerializer<SessionEventList>,
    SessionSerializer {
    private val listSerializer: KSerializer<List<SessionEventModels.Event>> = ListSerializer(SessionEventSerializer)

    /**
     * The descriptor is taken from the list serializer, so schema consumers see a plain list of
     * session events.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: SessionEventList) =
        encodeList(encoder, value)

    override fun deserialize(decoder: Decoder): SessionEventList = decodeList(decoder)

    fun encodeList(encoder: Encoder, value: SessionEventList) {
        // Any encoder other than a session or JSON encoder throws SerializationException before
        // anything is written.
        when (encoder) {
            is SessionEncoder, is JsonEncoder -> listSerializer.serialize(encoder, value)
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    fun decodeList(decoder: Decoder): SessionEventList {
        // Decoding reads through SessionEventSerializer's wrapper and unwraps it, rather than
        // using listSerializer; unsupported decoders throw SerializationException.
        return when (decoder) {
            is SessionDecoder, is JsonDecoder -> SessionEventSerializer.decodeWrapper(decoder).unwrap()
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }
    }
}
