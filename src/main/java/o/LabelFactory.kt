package o

/**
 * Combines the flag, the error event and the selected store into a [LabelState].
 */
class LabelFactory {
    /**
     * The arguments go into the state unchanged and in order.
     */
    suspend fun build(
        show: Boolean,
        icon: ErrorEvent<Throwable>,
        selecteStore: SelectedStore
    ): LabelState {
        return LabelState(show, icon, selecteStore)
    }
}
