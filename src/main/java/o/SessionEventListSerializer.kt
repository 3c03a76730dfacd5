/*
 * Converts a BsonArray to and from kotlinx serialization form. It writes the array element by
 * element through a list serializer of BsonValue, and reads it back as one BsonValue that is then
 * turned into an array. Both paths accept only BSON or JSON encoders and decoders, and throw
 * SerializationException for any other kind. The suppressions let the file use kbson types and
 * sealed hierarchies that would otherwise be hidden outside that library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import kotlinx.serialization.KSerializer
import org.mongodb.kbson.BsonArray
import org.mongodb.kbson.BsonValue
import org.mongodb.kbson.serialization.BsonDecoder
import org.mongodb.kbson.serialization.BsonEncoder
import org.mongodb.kbson.serialization.BsonSerializer
import org.mongodb.kbson.serialization.BsonValueSerializer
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
object BsonArraySerializer :
    KSerializer<BsonArray>,
    BsonSerializer {
    /**
     * Each element is written through BsonValueSerializer.
     */
    private val listSerializer: KSerializer<List<BsonValue>> = ListSerializer(BsonValueSerializer)

    /**
     * Taken from the list serializer so that the descriptor matches the shape encodeList writes.
     */
    override val descriptor: SerialDescriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: BsonArray) =
        encodeList(encoder, value)

    override fun deserialize(decoder: Decoder): BsonArray = decodeList(decoder)

    /**
     * The BsonArray itself is passed to the list serializer as its List<BsonValue>.
     */
    fun encodeList(encoder: Encoder, value: BsonArray) {
        when (encoder) {
            is BsonEncoder, is JsonEncoder -> listSerializer.serialize(encoder, value)
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    /**
     * Reads a whole BsonValue rather than a list, then narrows it with asArray, so reading is not
     * the exact mirror of encodeList.
     */
    fun decodeList(decoder: Decoder): BsonArray {
        return when (decoder) {
            is BsonDecoder, is JsonDecoder -> BsonValueSerializer.deserialize(decoder).asArray()
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }
    }
}
