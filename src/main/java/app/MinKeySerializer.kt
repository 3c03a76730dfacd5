/*
 * Serializes BsonMinKey by passing it through a private MinKey data class and that class's
 * generated serializer. serialize and deserialize delegate to encodeValue and decodeValue. These
 * accept only BSON or JSON encoders and decoders and throw SerializationException for any other
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app

import org.mongodb.kbson.BsonMinKey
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

/**
 * Only BsonMinKey is accepted; a JSON object {"$minKey": 1} stands for it in both directions.
 */
object MinKeySerializer : KSerializer<Any>, BsonSerializer {
    /**
     * This is a getter, not a stored value. The object's properties initialize top to bottom, so
     * reading minKeySerializer here during initialization would find it still null.
     */
    override val descriptor: SerialDescriptor
        get() = minKeySerializer.descriptor

    private val minKeySerializer: KSerializer<MinKey> =
        MinKey.serializer()

    override fun serialize(encoder: Encoder, value: Any) {
        // Any value that is not a BsonMinKey makes this cast throw ClassCastException.
        encodeValue(encoder, value as BsonMinKey)
    }

    override fun deserialize(decoder: Decoder): BsonMinKey {
        return decodeValue(decoder)
    }

    fun encodeValue(encoder: Encoder, value: BsonMinKey) {
        when (encoder) {
            is BsonEncoder, is JsonEncoder -> {
                // BsonMinKey carries no data, so the written object is always {"$minKey": 1}.
                minKeySerializer.serialize(encoder, MinKey(1))
            }

            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    /**
     * The when picks the MinKey to convert. An input whose $minKey is not 1, such as 0, fails in
     * MinKey's require with IllegalArgumentException.
     */
    fun decodeValue(decoder: Decoder): BsonMinKey {
        return when (decoder) {
            is BsonDecoder, is JsonDecoder -> minKeySerializer.deserialize(decoder)
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }.toBsonMinKey()
    }

    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonMinKeySerializer.BsonValueJson")
    private data class MinKey(@SerialName("\$minKey") val minKey: Int) {
        init {
            require(minKey == 1) { "minKey must equal 1" }
        }

        /**
         * Every valid MinKey maps to the single BsonMinKey object.
         */
        fun toBsonMinKey() = BsonMinKey
    }
}
