/*
 * Serializes document keys as plain strings through kotlinx.serialization and refuses to encode
 * any key containing a null character. The deserialize and serialize overrides pass straight to
 * decodeKey and encodeKey, so both entry points behave the same.
 */
package core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.mongodb.kbson.BsonSerializationException

object BsonDocumentKeySerializer : KSerializer<String>, SerializerContract {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BsonDocumentKey", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String = decodeKey(decoder)

    override fun serialize(encoder: Encoder, value: String) {
        encodeKey(encoder, value)
    }

    /**
     * Decoding has no null-character check, so any string the decoder yields is returned as read.
     */
    fun decodeKey(decoder: Decoder): String {
        return String.serializer().deserialize(decoder)
    }

    fun encodeKey(encoder: Encoder, value: String) {
        // A document key may not contain a null character
        if (value.contains('\u0000')) throw BsonSerializationException("Contains null byte")
        String.serializer().serialize(encoder, value)
    }

}
