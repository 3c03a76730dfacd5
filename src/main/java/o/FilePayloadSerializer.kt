/*
 * Converts a BsonString to and from a bare string value, borrowing the String serializer's
 * descriptor so the serialized shape is a primitive string. Each direction first checks the
 * encoder or decoder type, throwing SerializationException for anything else, then passes the
 * inner value straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import kotlinx.serialization.KSerializer
import org.mongodb.kbson.BsonString
import org.mongodb.kbson.serialization.BsonDecoder
import org.mongodb.kbson.serialization.BsonEncoder
import org.mongodb.kbson.serialization.BsonSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

// Serializes the payload as a plain string; only the app's own and JSON formats are supported.
object FilePayloadSerializer : KSerializer<BsonString>, BsonSerializer {
    /**
     * The descriptor is reused from String, so format code sees a primitive string rather than a
     * BSON structure.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BsonString) {
        // The type check runs before anything is written, so a rejected encoder gets no partial
        // output.
        if (encoder !is BsonEncoder && encoder !is JsonEncoder) {
            throw SerializationException("Unknown encoder type: " + encoder)
        }
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): BsonString {
        if (decoder !is BsonDecoder && decoder !is JsonDecoder) {
            throw SerializationException("Unknown decoder type: " + decoder)
        }
        // The decoded text is wrapped as-is, with no checks beyond what decodeString itself
        // performs.
        return BsonString(decoder.decodeString())
    }
}
