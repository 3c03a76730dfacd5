package o

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

class ModuleEncoder(override val serializersModule: SerializersModule, encoderFunction: (EncodedTree.Node) -> Unit) : TreeEncoder.Base(serializersModule, encoderFunction) {

    // Records the element's name as a string node before the element itself is encoded.
    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        // Adding the name before calling super puts it just ahead of that element's value, so "id"
        // yields StringNode("id") then the value.
        elements().add(EncodedTree.StringNode(descriptor.getElementName(index)))
        return super.encodeElement(descriptor, index)
    }
}
