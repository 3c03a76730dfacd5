/*
 * Immutable value with an integer and three doubles, compared and hashed field by field.
 */
package notifications

class Multiplier(
    val stateIndex: Int,
    val upper: Double,
    val lower: Double,
    val scale: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Multiplier) {
            return false
        }
        if (stateIndex != other.stateIndex) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as unlike -0.0, matching the bit-based
        // Double.hashCode used below, so equal objects hash alike.
        if (upper.compareTo(other.upper) != 0) {
            return false
        }
        if (lower.compareTo(other.lower) != 0) {
            return false
        }
        return scale.compareTo(other.scale) == 0
    }

    override fun hashCode(): Int {
        return (((Integer.hashCode(stateIndex) * 31
                + java.lang.Double.hashCode(upper)) * 31
                + java.lang.Double.hashCode(lower)) * 31
                + java.lang.Double.hashCode(scale))
    }

    override fun toString(): String {
        return "getMultiplier(IPackageStatsObserver=" + stateIndex + ", b006300630063c0063c=" + upper +
                ", asInterface=" + lower + ", IPackageStatsObserver\$Stub=" + scale + ')'
    }

    companion object {
        /**
         * One shared instance whose bounds span the whole finite Double range, with scale 0. Its
         * fields are vals, so callers of getDefault cannot change it.
         */
        private val DEFAULT =
            Multiplier(stateIndex = 0, upper = Double.MAX_VALUE, lower = -Double.MAX_VALUE, scale = 0.0)

        @JvmStatic
        fun getDefault(): Multiplier {
            return DEFAULT
        }
    }
}
