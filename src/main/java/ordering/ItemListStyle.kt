package ordering

/** Colours of the rows of [SelectableItemAdapter]: normal, disabled, selected text and the selected row's background. */
class ItemListStyle(
    val itemTextColor: Int,
    val itemDisabledTextColor: Int,
    val itemInvertedTextColor: Int,
    val selectedItemBackground: Int,
)
