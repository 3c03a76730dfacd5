package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

// Serializes the payload as a plain string; only the app's own and JSON formats are supported.
object FilePayloadSerializer : KSerializer<FilePayload>, AppSerializer {
    /**
     * Uses the string descriptor so formats treat the payload as a primitive string.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: FilePayload) {
        // Any other encoder fails with SerializationException before anything is written.
        if (encoder !is AppEncoder && encoder !is JsonEncoder) {
            throw SerializationException("Unknown encoder type: " + encoder)
        }
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): FilePayload {
        // Same restriction on read; the decoded string is wrapped as is, without further checks.
        if (decoder !is AppDecoder && decoder !is JsonDecoder) {
            throw SerializationException("Unknown decoder type: " + decoder)
        }
        return FilePayload(decoder.decodeString())
    }
}
