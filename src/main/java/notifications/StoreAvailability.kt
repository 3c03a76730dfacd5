package notifications

/** A store's availability flags; either may be unknown (null). */
interface StoreAvailability {
    fun isEnabled(): Boolean?
    fun isActive(): Boolean?
}
