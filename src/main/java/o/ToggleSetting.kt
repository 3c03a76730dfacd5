package o

/** A setting that can be switched on and off, and that reports whether it is active at the moment. */
interface ToggleSetting {
    fun isActive(): Boolean

    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)
}
