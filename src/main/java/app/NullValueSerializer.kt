package app

/**
 * Serializes every value to null; all instances are equal.
 */
class NullValueSerializer : ValueSerializer {

    public override fun serialize(value: Any): String? = null

    /**
     * A constant hash matches equals, which treats every instance as equal.
     */
    override fun hashCode(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        return other is NullValueSerializer
    }
}
