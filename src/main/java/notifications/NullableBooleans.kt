package notifications

object NullableBooleans {
    /** An unknown (null) flag counts as false. */
    fun isTrue(value: Boolean?): Boolean = value == true
}
