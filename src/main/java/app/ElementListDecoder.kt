package app

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

class ElementListDecoder(
    private val elements: JsonElementList,
    override val serializersModule: SerializersModule,
    configuring: Boolean
) : JsonDecoderBase(elements, serializersModule, configuring) {
    private var index = 0

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // Yields 0 up to size - 1 once each, then DECODE_DONE; an empty list ends at once.
        return if (index < elements.size) index++
        else CompositeDecoder.DECODE_DONE
    }

    /**
     * The post-increment above leaves index one past the element just returned, hence index - 1.
     */
    override fun currentElement(): SessionEventEncoder = elements[index - 1]
}
