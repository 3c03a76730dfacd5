/*
 * Adapts BsonJavaScript to kotlinx.serialization by copying its code string into a private
 * serializable Stub and letting Stub's generated serializer write or read it. Serializing and
 * deserializing both route through encodeValue and decodeValue, which accept only BSON or JSON
 * encoders and decoders. The file-level suppressions silence Kotlin visibility and
 * sealed-inheritance checks so this object can implement BsonSerializer from package o.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package o

import org.mongodb.kbson.BsonJavaScript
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

public object CustomAttributeSerializer : KSerializer<BsonJavaScript>,
    BsonSerializer {
    /**
     * Stub's generated serializer does all the field work; this object only picks the format
     * branch and converts between Stub and BsonJavaScript.
     */
    private val stubSerializer: KSerializer<Stub> = Stub.serializer()

    /**
     * Reusing Stub's descriptor keeps the advertised schema identical to the written shape: one
     * string element named "$code".
     */
    override val descriptor: SerialDescriptor = stubSerializer.descriptor

    override fun serialize(
      encoder: Encoder,
      value: BsonJavaScript
    ) {
        encodeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): BsonJavaScript =
        decodeValue(decoder)

    public fun encodeValue(
        encoder: Encoder,
        value: BsonJavaScript
    ) {
        // Any encoder that is neither BsonEncoder nor JsonEncoder fails with
        // SerializationException instead of falling back, even though both accepted branches run
        // the same call.
        when (encoder) {
            is BsonEncoder -> {
                stubSerializer.serialize(encoder, Stub(value))
            }
            is JsonEncoder -> {
                stubSerializer.serialize(encoder, Stub(value))
            }
            else -> throw SerializationException("Unknown encoder type: $encoder")
        }
    }

    public fun decodeValue(decoder: Decoder): BsonJavaScript {
        // Decoding mirrors encodeValue: it accepts only BsonDecoder or JsonDecoder, and any other
        // decoder throws.
        when (decoder) {
            is BsonDecoder -> {
                return stubSerializer.deserialize(decoder).toEncoder()
            }
            is JsonDecoder -> {
                return stubSerializer.deserialize(decoder).toEncoder()
            }
            else -> throw SerializationException("Unknown decoder type: $decoder")
        }
    }

    /**
     * The backslash escapes Kotlin string templating, so the field is named "$code"; for example,
     * code "f()" is written as {"$code":"f()"} in JSON.
     */
    @Serializable
    @SerialName("org.mongodb.kbson.serialization.BsonJavaScriptSerializer.BsonValueJson")
    private data class Stub(
        @SerialName("\$code")
        val code: String
    ) {
        constructor(bsonJavaScript: BsonJavaScript) : this(code = bsonJavaScript.code)

        /**
         * Rebuilds a fresh BsonJavaScript from the stored string, reversing the secondary
         * constructor.
         */
        fun toEncoder(): BsonJavaScript =
            BsonJavaScript(code)
    }
}
