/*
 * Serializes BSON timestamps through BsonTimestampWrapper, so both BSON and JSON output hold an
 * object whose $timestamp key contains t and i fields. serialize and deserialize delegate to the
 * encodeTimestamp and decodeTimestamp extensions. These accept only BSON or JSON encoders and
 * decoders, and they convert between the wrapper and the library timestamp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import kotlinx.serialization.KSerializer
import org.mongodb.kbson.BsonTimestamp as Timestamp
import org.mongodb.kbson.serialization.BsonDecoder
import org.mongodb.kbson.serialization.BsonEncoder
import org.mongodb.kbson.serialization.BsonSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

internal object SessionTimestampSerializer : KSerializer<Timestamp>, BsonSerializer {

    private val wrapperSerializer: KSerializer<BsonTimestampWrapper> = BsonTimestampWrapper.serializer()

    /**
     * Reusing the wrapper's descriptor keeps the declared shape in step with what is actually
     * written.
     */
    override val descriptor: SerialDescriptor
        get() = wrapperSerializer.descriptor

    override fun deserialize(decoder: Decoder): Timestamp = decoder.decodeTimestamp()

    override fun serialize(encoder: Encoder, value: Timestamp) {
        encoder.encodeTimestamp(value)
    }

    /**
     * Both branches build the wrapper the same way; the type check only rejects other formats with
     * a SerializationException.
     */
    fun Encoder.encodeTimestamp(value: Timestamp) {
        when (this) {
            is BsonEncoder -> wrapperSerializer.serialize(this, BsonTimestampWrapper(value))
            is JsonEncoder -> wrapperSerializer.serialize(this, BsonTimestampWrapper(value))
            else -> throw SerializationException("Unknown encoder type: $this")
        }
    }

    /**
     * The wrapper converts its unsigned fields back with toInt, so values above Int.MAX_VALUE come
     * back negative, e.g. 4294967295 becomes -1.
     */
    fun Decoder.decodeTimestamp(): Timestamp =
        when (this) {
            is BsonDecoder -> wrapperSerializer.deserialize(this)
            is JsonDecoder -> wrapperSerializer.deserialize(this)
            else -> throw SerializationException("Unknown decoder type: $this")
        }.toTimestamp()
}
