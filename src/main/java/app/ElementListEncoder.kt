/*
 * Collects every session event passed to encodeEvent, in order, into a list that subclasses can
 * read.
 */
package app

import kotlinx.serialization.modules.SerializersModule

internal abstract class ElementListEncoder private constructor(
    override val serializersModule: SerializersModule,
    consumer: (SessionEventEncoder) -> Unit
) :
    JsonEncoderBase(serializersModule, consumer) {
    protected val elements = JsonElementList()

    override fun encodeEvent(event: SessionEventEncoder) {
        elements.add(event)
    }
}
