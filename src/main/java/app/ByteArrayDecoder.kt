/*
 * Feeds the holder's bytes to a kotlinx.serialization deserializer: decodeElementIndex returns the
 * next position and advances a cursor, so decodeByte must follow it.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes the holder's bytes one element at a time, in order.
 */
class ByteArrayDecoder(
    private val source: ByteArrayHolder,
    override val serializersModule: SerializersModule) : AbstractDecoder() {

    private var index = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
        if (index < source.bytes().size) index++ else CompositeDecoder.DECODE_DONE

    override fun decodeByte(): Byte {
        // The cursor has already moved past this element, so index - 1 is the position
        // decodeElementIndex just returned.
        return source.bytes()[index - 1]
    }
}
