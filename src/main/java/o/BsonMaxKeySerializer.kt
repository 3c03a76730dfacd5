/*
 * Maps the BSON max-key singleton to and from a small surrogate class whose one field is named
 * "$maxKey", so it is written as {"$maxKey": 1}. Encoding ignores the passed value and always
 * writes the constant 1; decoding reads the surrogate, whose init check rejects any other number,
 * then returns the singleton. Both paths first require a BSON or JSON encoder or decoder and throw
 * SerializationException for any other format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import org.mongodb.kbson.BsonMaxKey
import org.mongodb.kbson.serialization.BsonDecoder
import org.mongodb.kbson.serialization.BsonEncoder
import org.mongodb.kbson.serialization.BsonSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object BsonMaxKeySerializer : KSerializer<BsonMaxKey>, BsonSerializer {
    /**
     * The surrogate's serializer supplies both the descriptor and the wire shape.
     */
    private val serializer = MaxKey.serializer()

    override val descriptor: SerialDescriptor get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: BsonMaxKey) {
        encoder.encodeBsonValue(value)
    }

    override fun deserialize(decoder: Decoder): BsonMaxKey = decoder.decodeBsonValue()

    fun Encoder.encodeBsonValue(value: BsonMaxKey) {
        if (!(this is BsonEncoder || this is JsonEncoder)) {
            throw SerializationException("Unknown encoder type: $this")
        }
        serializer.serialize(this, MaxKey(1))
    }

    fun Decoder.decodeBsonValue(): BsonMaxKey {
        if (!(this is BsonDecoder || this is JsonDecoder)) {
            throw SerializationException("Unknown decoder type: $this")
        }
        // An input like {"$maxKey": 2} fails the init check while the surrogate is built, so the
        // singleton is never returned.
        return serializer.deserialize(this).toBsonValue()
    }

    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonMaxKeySerializer.BsonValueJson")
    private data class MaxKey(@SerialName("\$maxKey") val maxKey: Int) {

        init {
            require(maxKey == 1) { "maxKey must equal 1" }
        }

        fun toBsonValue(): BsonMaxKey = BsonMaxKey
    }
}
