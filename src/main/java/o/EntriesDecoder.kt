/*
 * Decodes a BSON document as a map by flattening its fields into alternating key and value
 * elements. decodeElementIndex hands out positions in order and currentValue reads the one last
 * handed out, so each read must follow an index call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package o

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule
import org.mongodb.kbson.BsonArray
import org.mongodb.kbson.BsonDocument
import org.mongodb.kbson.BsonString
import org.mongodb.kbson.BsonValue
import org.mongodb.kbson.serialization.BsonDecoder

internal class EntriesDecoder(encoder: BsonDocument, module: SerializersModule, flag: Boolean) : BsonDecoder(encoder, module, flag) {
    private var index: Int = 0

    override val serializersModule: SerializersModule = module

    // Keys and values of the map, laid out as alternating elements: key, value, key, value, ...
    private val entries: BsonArray = BsonArray(
        encoder.flatMap { (key, value) -> listOf<BsonValue>(BsonString(key), value) }.toList()
    )

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (index < entries.size) {
            val currIndex = index
            index = currIndex + 1
            return currIndex
        }
        // -1 is the decoding framework's end-of-elements marker.
        return -1
    }

    override fun currentValue(): BsonValue {
        // index already points past the element handed out; after returning 0 it is 1.
        return entries[index - 1]
    }
}
