package o

/**
 * Receives string values and can be reset to be used again.
 */

public interface StringBindingCallback {
    /**
     * Called with a string value.
     *
     * @param value the given string value.
     */
    public fun bindValue(value: String)

    /**
     * Resets the callback before it is used again.
     */
    public fun reset()
}
