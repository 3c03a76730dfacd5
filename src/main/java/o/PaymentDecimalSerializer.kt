/*
 * Converts BsonDecimal128 values to and from an object with a single $numberDecimal string field,
 * for both BSON and JSON formats. Serializing wraps the value in the private DecimalValue class
 * and hands it to that class's generated serializer, whose descriptor is also exposed as this
 * serializer's own. Deserializing runs the same path in reverse and unwraps the result. Any other
 * encoder or decoder type is rejected with SerializationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import org.mongodb.kbson.BsonDecimal128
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

@Suppress("EXPERIMENTAL_API_USAGE")
object PaymentDecimalSerializer : KSerializer<BsonDecimal128>, BsonSerializer {
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonDecimal128Serializer.BsonValueJson")
    private data class DecimalValue(
        @SerialName("\$numberDecimal") val numberDecimal: String
    ) {
        /**
         * The text comes from the decimal's value via toString, and toBsonDecimal128 parses it
         * back through the String constructor.
         */
        constructor(decimal: BsonDecimal128) : this(decimal.value.toString())

        fun toBsonDecimal128(): BsonDecimal128 = BsonDecimal128(numberDecimal)
    }

    /**
     * This one generated instance serves both directions and supplies the descriptor.
     */
    private val serializer = DecimalValue.serializer()

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: BsonDecimal128) {
        encodeValue(encoder, value)
    }

    fun encodeValue(encoder: Encoder, value: BsonDecimal128) {
        // Only BSON and JSON encoders are accepted, so a CBOR or protobuf encoder, for example,
        // reaches the else branch and throws.
        when (encoder) {
            is BsonEncoder, is JsonEncoder -> serializer.serialize(encoder, DecimalValue(value))
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    override fun deserialize(decoder: Decoder): BsonDecimal128 {
        return decodeValue(decoder)
    }

    fun decodeValue(decoder: Decoder): BsonDecimal128 {
        // This mirrors encodeValue: the $numberDecimal string is read and parsed back into a
        // BsonDecimal128.
        when (decoder) {
            is BsonDecoder, is JsonDecoder -> return serializer.deserialize(decoder).toBsonDecimal128()
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }
    }
}
