@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app

import org.mongodb.kbson.BsonInt64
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
 * A [KSerializer] for [LongValue] that uses the extended JSON form
 * `{"$numberLong": "<value>"}`.
 */
internal object LongValueSerializer : KSerializer<BsonInt64>, BsonSerializer {

    /**
     * Delegate serializer that handles the actual serialization and
     * deserialization.
     */
    private val jsonSerializer: KSerializer<NumberLongJson> = NumberLongJson.serializer()
    /**
     * The descriptor is the delegate's own, so it describes the same object shape that is actually
     * written and read.
     */
    override val descriptor: SerialDescriptor = jsonSerializer.descriptor

    override fun deserialize(decoder: Decoder): BsonInt64 = decodeValue(decoder)

    override fun serialize(encoder: Encoder, value: BsonInt64) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: BsonInt64) {
        // BSON and JSON encoders both get the same object form; any other encoder throws
        // SerializationException.
        when (encoder) {
            // Wraps the long into $numberLong.
            is BsonEncoder, is JsonEncoder -> {
                jsonSerializer.serialize(encoder, NumberLongJson(value))
            }
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    fun decodeValue(decoder: Decoder): BsonInt64 = when (decoder) {
        // Expects the value inside the $numberLong wrapper.
        is BsonDecoder, is JsonDecoder -> {
            // A missing key or an unreadable value fails here rather than returning a default.
            jsonSerializer.deserialize(decoder).toLongValue()
        }
        else -> throw SerializationException("Unknown decoder type: $decoder")
    }

    // Wire form of the value: the long is carried as a string under "$numberLong".
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonInt64Serializer.BsonValueJson")
    private data class NumberLongJson(@SerialName("\$numberLong") private val numberLong: String) {
        /**
         * Decimal text form, e.g. 42 becomes "42" and -7 becomes "-7".
         */
        constructor(value: BsonInt64) : this(value.value.toString())
        /**
         * toLong throws NumberFormatException on non-numeric text or on values outside Long range,
         * e.g. "9223372036854775808".
         */
        fun toLongValue(): BsonInt64 = BsonInt64(this.numberLong.toLong())
    }
}
