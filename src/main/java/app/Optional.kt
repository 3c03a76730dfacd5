package app

/**
 * Container for storing a value.
 *
 * @param <T> type of the value stored within
 */
class Optional<T>(private val value: T) {

    fun get(): T {
        return value
    }

    /**
     * Any Optional matches by stored value, whatever its type argument. Two null-valued containers
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Optional<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, matching equals.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Optional(value=$value)"
    }
}
