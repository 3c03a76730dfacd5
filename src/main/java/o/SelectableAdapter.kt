/*
 * Adapter that tracks which positions are selected and mirrors that state into each item's
 * isSelected flag, redrawing the changed row. The position set lives apart from the items, so
 * select, deselect and toggleSelection keep both in step, while assigning pages starts an empty
 * set.
 */
package o

import android.util.SparseBooleanArray

abstract class SelectableAdapter<VM: SelectableItem, VH: ActionViewHolder<*>>(pages: List<VM>) :
    ClickableAdapter<VH>() {

    private var selectedPositions = SparseBooleanArray()

    var pages: List<VM> = pages
        set(value) {
            field = value
            selectedPositions = SparseBooleanArray()
            notifyDataSetChanged()
        }

    init {
        notifyDataSetChanged()
    }

    /**
     * SparseBooleanArray keeps keys sorted, so selecting 5 then 2 returns pages[2], pages[5].
     */
    fun getSelectedItems(): MutableList<VM> =
        mutableListOf<VM>().apply {
            for (i in 0 until selectedPositions.size()) {
                add(i,pages[selectedPositions.keyAt(i)])
            }
        }


    fun select(position: Int) {
        // Repeat selects return early without a redraw.
        if (selectedPositions.get(position)) return

        selectedPositions.put(position, true)

        pages[position].isSelected = true
        notifyItemChanged(position)
    }

    fun deselect(position: Int) {
        if (selectedPositions.get(position)) {
            selectedPositions.delete(position)

            pages[position].isSelected = false
            notifyItemChanged(position)
        }
    }

    fun toggleSelection(position: Int) {
        if (!selectedPositions.get(position))
            select(position)
        else
            deselect(position)
    }

    /**
     * Changes only the mode flag; selected positions stay as they were.
     */
    open fun setSelectionMode(mode: SelectionMode) {
        for(event in pages) {
            event.isSelectionMode = (mode == SelectionMode.SELECT)
        }
        notifyDataSetChanged()
    }
}
