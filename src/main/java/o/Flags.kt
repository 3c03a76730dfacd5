/*
 * Bundles six independent booleans in a value type whose equality, hashing and copying come from
 * the data class.
 */
package o

/**
 * Holds six independent boolean flags.
 */
data class Flags(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val fifthFlag: Boolean,
    val sixthFlag: Boolean
) {

    /**
     * Prints each flag in constructor order, but under labels that differ from the property names.
     */
    override fun toString(): String =
        "getTask(IPackageStatsObserver\$Stub=" + firstFlag + ", IPackageStatsObserver=" + secondFlag +
            ", b006300630063c0063c=" + thirdFlag + ", onGetStatsCompleted=" + fourthFlag +
            ", asInterface=" + fifthFlag + ", onTransact=" + sixthFlag + ")"
}
