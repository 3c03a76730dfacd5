package o

/** The label's inputs as LabelFactory combines them: whether it shows, its error event and the selected store. */
data class LabelState(
    val show: Boolean,
    val icon: ErrorEvent<Throwable>,
    val selectedStore: SelectedStore
)
