package shared

/** One choice of the store filter dialog: its label, the filter code it stands for and whether it is on. */
class FilterItem(val label: String, val code: String?, var isSelected: Boolean) {
    companion object {
        fun create(label: String, code: String?, selected: Boolean): FilterItem = FilterItem(label, code, selected)
    }
}
