package o

import android.content.Context
import android.util.AttributeSet

/**
 * Only one item stays selected: tapping another deselects the previous one, and a null position
 * means nothing is checked.
 */
class SingleSelectView(context: Context, attrs: AttributeSet?) : ListViewBase(context, attrs) {
    private var listener: OnCheckedChangeListener? = null
    private var checkedPosition: Int? = null

    @JvmName("setCheckedPosition")
    fun setCheckedPosition(checkedPosition: Int?) {
        setCheckedPosition(checkedPosition ?: -1)
        this.checkedPosition = checkedPosition
    }

    /**
     * Register a callback to be invoked when the checked item changes.
     *
     * @param listener the callback to call on checked state change
     */
    @JvmName("setOnChangeListener")
    fun setOnChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onItemSelected(item: SelectableItem) {
        // A tap on the already selected item, or on a disabled view, changes nothing and fires no
        // callback.
        if (item.isSelected || !isEnabled) return
        checkedPosition?.let {
            items.getOrNull(it)?.deselect()
        }
        checkedPosition = items.indexOf(item)
        item.select()
        updateViews()
        listener?.onPositionChanged(checkedPosition!!)
    }

    val checkedPositionNotNull: Int
        get() = checkedPosition ?: -1

    /**
     * Selects only the item at position and deselects all others; an out-of-range position leaves
     * every item deselected. The listener is not called.
     */
    fun setCheckedPosition(position: Int) {
        checkedPosition = position
        items.forEachIndexed { index, selectableItem ->
            if (position == index) {
                selectableItem.select()
            } else {
                selectableItem.deselect()
            }
        }
        updateViews()
    }


    /**
     * Interface definition for a callback to be invoked when the checked item
     * changed in this group.
     */
    interface OnCheckedChangeListener {

        /**
         * Called when the checked item has changed.
         *
         * @param checkedId the position of the item which is now
         * checked
         */
        fun onPositionChanged(checkedId: Int)
    }
}
