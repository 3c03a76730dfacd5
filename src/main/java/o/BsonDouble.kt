/*
 * Wraps a Kotlin Double as a BSON double value that reports the DOUBLE type tag and compares,
 * orders and hashes by its numeric value.
 */
package o

import kotlinx.serialization.Serializable

/**
 * Represents a BSON Double.
 *
 * @property value the value
 */
@Serializable(with = BsonDoubleSerializer::class)
internal class BsonDouble(val value: Double) : BsonNumberValue(value), Comparable<BsonDouble> {

    companion object

    override val encoder: BsonValueType
        get() = BsonValueType.DOUBLE

    override fun compareTo(other: BsonDouble): Int = value.compareTo(other.value)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BsonDouble

        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with compareTo and with hashCode.
        return value.compareTo(other.value) == 0
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "BsonDouble(value=$value)"
}
