/*
 * Pairs a name with an optional JSON value; equality and hashing use only the name, so entries
 * with different values still compare equal.
 */
package o

internal class NamedJsonValue constructor(public val name: String, public val jsonValue: JsonData?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NamedJsonValue

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
