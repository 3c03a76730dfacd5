/*
 * Converts BsonDateTime values to and from the nested date object described below, using one
 * generated serializer for both BSON and JSON formats. Any other encoder or decoder type is
 * rejected with a SerializationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import kotlinx.serialization.KSerializer
import org.mongodb.kbson.BsonDateTime
import org.mongodb.kbson.serialization.BsonDecoder
import org.mongodb.kbson.serialization.BsonEncoder
import org.mongodb.kbson.serialization.BsonSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

object TimestampSerializer: KSerializer<BsonDateTime>, BsonSerializer {
    /**
     * This inner object holds the millisecond value as a decimal string under the $numberLong key.
     */
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonDateTimeSerializer.BsonValueData")
    private data class NumberLongValue(
        @SerialName("\$numberLong")
        val numberLong: String
    )

    // Encoded as {"$date": {"$numberLong": "<millis>"}}
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonDateTimeSerializer.BsonValueJson")
    private data class DateValue(
        @SerialName("\$date")
        val date: NumberLongValue
    ) {
        /**
         * For example, a value of 1700000000000 is stored as the string "1700000000000".
         */
        constructor(timestamp: BsonDateTime): this(NumberLongValue(timestamp.value.toString()))
        /**
         * Parsing throws NumberFormatException if the string is not a valid Long, such as "12a".
         */
        fun toTimestamp(): BsonDateTime = BsonDateTime(date.numberLong.toLong())
    }

    private val dateSerializer = DateValue.serializer()
    /**
     * Because this reuses DateValue's descriptor, formats see the nested $date object rather than
     * a primitive.
     */
    override val descriptor: SerialDescriptor = dateSerializer.descriptor

    override fun deserialize(decoder: Decoder): BsonDateTime = when (decoder) {
        is BsonDecoder, is JsonDecoder -> dateSerializer.deserialize(decoder).toTimestamp()
        else -> throw SerializationException("Unknown decoder type: $decoder")
    }

    override fun serialize(encoder: Encoder, value: BsonDateTime) = when (encoder) {
        is BsonEncoder, is JsonEncoder -> {
            dateSerializer.serialize(encoder, DateValue(value))
        }
        else -> throw SerializationException("Unknown encoder type: $encoder")
    }
}
