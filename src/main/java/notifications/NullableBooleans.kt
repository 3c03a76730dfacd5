package notifications

object NullableBooleans {
    /** An unknown (null) flag counts as false. */
    fun isTrue(value: Boolean?): Boolean = value == true

    /** Passes the flag on as it is; an unknown (null) flag stays null. */
    fun wrap(value: Boolean?): Boolean? = value
}
