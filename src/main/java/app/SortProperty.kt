/*
 * Holds one sort key: a property name, a direction and an index. Equality and hashing use all
 * three fields.
 */
package app

public class SortProperty(
    public val propertyName: String,
    public val isAscending: Boolean,
    public val index: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortProperty) return false

        if (propertyName != other.propertyName) return false
        if (isAscending != other.isAscending) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Combines the three fields with multiplier 31, so objects that are equal under equals always
     * get the same hash.
     */
    override fun hashCode(): Int {
        var result = propertyName.hashCode()
        result = 31 * result + (if (isAscending) 1 else 0)
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "setFadeIn(onGetStatsCompleted=$propertyName, IPackageStatsObserver=$isAscending, b006300630063c0063c=$index)"
    }
}
