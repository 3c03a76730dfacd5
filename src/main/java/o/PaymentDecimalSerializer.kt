package o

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
object PaymentDecimalSerializer : KSerializer<DecimalNumber>, SerializerMarker {
    /**
     * Encoded as an object with one string field, "$numberDecimal", holding the decimal's string
     * form.
     */
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonDecimal128Serializer.BsonValueJson")
    private data class DecimalValue(
        @SerialName("\$numberDecimal") val numberDecimal: String
    ) {
        constructor(decimal: DecimalNumber) : this(decimal.decimal().toString())

        fun toDecimalNumber(): DecimalNumber = DecimalNumber.of(numberDecimal)
    }

    private val serializer = DecimalValue.serializer()

    /**
     * The descriptor is the wrapper's, so the schema is that object, not a primitive.
     */
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: DecimalNumber) {
        encodeValue(encoder, value)
    }

    fun encodeValue(encoder: Encoder, value: DecimalNumber) {
        // Only document and JSON encoders are accepted; any other encoder throws
        // SerializationException.
        when (encoder) {
            is DocumentEncoder, is JsonEncoder -> serializer.serialize(encoder, DecimalValue(value))
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    override fun deserialize(decoder: Decoder): DecimalNumber {
        return decodeValue(decoder)
    }

    fun decodeValue(decoder: Decoder): DecimalNumber {
        // Mirrors encodeValue: any decoder other than document or JSON throws
        // SerializationException.
        when (decoder) {
            is DocumentDecoder, is JsonDecoder -> return serializer.deserialize(decoder).toDecimalNumber()
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }
    }
}
