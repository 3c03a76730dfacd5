package o

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes a map node as a list of alternating key and value elements, so a map with two entries
 * yields element indices 0 to 3.
 */
class EntriesDecoder(encoder: MapNode, module: SerializersModule, flag: Boolean) : TreeDecoder(encoder, module, flag) {
    private var index: Int = 0

    override val serializersModule: SerializersModule = module

    // Keys and values of the map, laid out as alternating elements: key, value, key, value, ...
    private val entries: ListNode = ListNode(
        encoder.flatMap { (key, value) -> listOf<TreeNode>(StringNode(key), value) }.toList()
    )

    /**
     * Indices are handed out in order, and -1 signals that decoding is done.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (index < entries.size) {
            val currIndex = index
            index = currIndex + 1
            return currIndex
        }
        return -1
    }

    /**
     * Uses index - 1 because decodeElementIndex has already moved past the element it returned.
     */
    override fun currentElement(): TreeNode {
        return entries.nodeAt(index - 1)
    }
}
