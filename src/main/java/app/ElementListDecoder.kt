/*
 * Decodes a BSON array one element at a time, in order. currentValue reads the element whose index
 * decodeElementIndex returned last, so it is valid only after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app

import kotlinx.serialization.descriptors.SerialDescriptor
import org.mongodb.kbson.BsonArray
import org.mongodb.kbson.BsonValue
import org.mongodb.kbson.serialization.BsonDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

internal class ElementListDecoder(
    private val elements: BsonArray,
    override val serializersModule: SerializersModule,
    configuring: Boolean
) : BsonDecoder(elements, serializersModule, configuring) {
    private var index = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // With three elements this returns 0, 1 and 2, then DECODE_DONE.
        return if (index < elements.size) index++
        else CompositeDecoder.DECODE_DONE
    }

    /**
     * Minus one, because index was already advanced past the element just announced.
     */
    override fun currentValue(): BsonValue = elements[index - 1]
}
