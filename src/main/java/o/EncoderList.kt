/*
 * Holds an ordered, mutable list of encoded values that reports itself as the ARRAY value type and
 * is serialized through EncoderListSerializer. Every MutableList operation is forwarded to a
 * private list copied from the constructor argument, so index rules and exceptions are those of
 * that list. Equality and hash code depend only on the elements, in order.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = EncoderListSerializer::class)
class EncoderList(values: List<EncodedValue> = emptyList()) :
    EncodedValue(),
    MutableList<EncodedValue> {
    private val values: MutableList<EncodedValue>

    init {
        // toMutableList makes a new list, so later changes to the caller's list are not seen here,
        // and changes here do not reach the caller's list.
        this.values = values.toMutableList()
    }

    override val valueType: EncodedValueType
        get() = EncodedValueType.ARRAY

    override val size: Int
        get() = values.size

    override fun add(
        index: Int,
        element: EncodedValue
    ) {
        values.add(index, element)
    }

    override fun add(element: EncodedValue): Boolean {
        return values.add(element)
    }

    override operator fun contains(element: EncodedValue): Boolean {
        return values.contains(element)
    }

    override operator fun get(index: Int): EncodedValue {
        return values[index]
    }

    override fun indexOf(element: EncodedValue): Int {
        return values.indexOf(element)
    }

    override fun lastIndexOf(element: EncodedValue): Int {
        return values.lastIndexOf(element)
    }

    override fun removeAt(index: Int): EncodedValue {
        return values.removeAt(index)
    }

    override fun remove(element: EncodedValue): Boolean {
        return values.remove(element)
    }

    override operator fun set(
        index: Int,
        element: EncodedValue
    ): EncodedValue {
        return values.set(index, element)
    }

    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }

    override fun iterator(): MutableIterator<EncodedValue> {
        return values.iterator()
    }

    override fun listIterator(): MutableListIterator<EncodedValue> {
        return values.listIterator()
    }

    override fun listIterator(index: Int): MutableListIterator<EncodedValue> {
        return values.listIterator(index)
    }

    override fun subList(
        fromIndex: Int,
        toIndex: Int
    ): MutableList<EncodedValue> {
        // The returned view is backed by the inner list, so edits through it change this list.
        // Structural changes made to this list afterwards make further use of the view throw
        // ConcurrentModificationException.
        return values.subList(fromIndex, toIndex)
    }

    override fun containsAll(elements: Collection<EncodedValue>): Boolean {
        return values.containsAll(elements)
    }

    override fun addAll(elements: Collection<EncodedValue>): Boolean {
        return values.addAll(elements)
    }

    override fun addAll(
        index: Int,
        elements: Collection<EncodedValue>
    ): Boolean {
        return values.addAll(index, elements)
    }

    override fun removeAll(elements: Collection<EncodedValue>): Boolean {
        return values.removeAll(elements)
    }

    override fun retainAll(elements: Collection<EncodedValue>): Boolean {
        return values.retainAll(elements)
    }

    override fun clear() {
        values.clear()
    }

    override fun toString(): String {
        return "BsonArray(values=${values.joinToString(",", "[", "]")})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because exact classes are compared, an instance of a subclass is never equal to an
        // EncoderList even with the same elements. Otherwise elements are compared in order, so
        // [a, b] differs from [b, a].
        if (other == null || this::class != other::class) return false

        other as EncoderList

        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing the same element list, so equal lists give equal hashes.
        return values.hashCode()
    }

    companion object
}
