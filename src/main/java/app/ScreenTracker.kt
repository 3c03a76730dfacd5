package app

/**
 * Reports views and state for the current screen; track needs all four arguments, so pass an empty
 * map when there are no params.
 */
public interface ScreenTracker {
    /**
     * Returns the current screen's key
     */
    public val key: String

    public val session: Session

    /**
     * Returns the current screens tag
     */
    public val tag: String

    /**
     * Sets the state for this screen
     */
    public fun setState(state: PermissionState)

    /**
     * Track a screen view
     *
     * @param category The category to file this track under
     * @param action The action attached to this track
     * @param label The label attached to this track
     * @param params Any additional params associated with this track
     */
    public fun track(
        category: String,
        action: String,
        label: String,
        params: Map<String, Any>
    )
}
