/*
 * Wraps a fixed string as a ValueProvider whose identity, text and hash all come from that string.
 */
package app

public class StringValueProvider(private val value: String) : ValueProvider {

    override fun getValue(): String {
        return this.value
    }

    override fun toString(): String {
        return getValue()
    }

    /**
     * Only another StringValueProvider holding an equal string counts as equal, which matches
     * hashCode using the same string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StringValueProvider) {
            return false
        }

        if (this.value != other.value) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }
}
