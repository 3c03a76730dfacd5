/*
 * Holds three boolean flags as an immutable value. Equality, hash and text form each depend on all
 * three flags, so two instances with the same flags compare equal and hash alike.
 */
package o

class BitmapDescriptorFactory(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isActive: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BitmapDescriptorFactory) {
            return false
        } else if (this.isEnabled != other.isEnabled) {
            return false
        } else if (this.isVisible != other.isVisible) {
            return false
        } else {
            return this.isActive == other.isActive
        }
    }

    // Each flag contributes 1 when set and 0 otherwise
    override fun hashCode(): Int {
        // Folds the flags in order with multiplier 31: enabled, not visible and active gives
        // (1*31+0)*31+1 = 962.
        return ((if (this.isEnabled) 1 else 0) * 31 + (if (this.isVisible) 1 else 0)) * 31 + (if (this.isActive) 1 else 0)
    }

    override fun toString(): String {
        return "BitmapDescriptorFactory(b006300630063c0063c=" + this.isEnabled + ", IPackageStatsObserver=" + this.isVisible + ", IPackageStatsObserver\$Stub=" + this.isActive + ')'
    }
}
