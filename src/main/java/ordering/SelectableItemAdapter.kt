/*
 * Shows a list of strings as dropdown rows, with at most one row highlighted as selected and a set
 * of rows greyed out and disabled. Callers set the selection and the disabled set, and each change
 * redraws every row through notifyDataSetChanged. getView styles each row and attaches a
 * PositionClickHandler through DebouncedClickListener.setOnClickAction. The handler records the
 * clicked row as selected, redraws, and then forwards the click to the listener set with
 * setItemClickListener.
 */
package ordering

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

public class SelectableItemAdapter(context: Context,
    styleConfig: ItemListStyle,
    items: List<String>
) : ArrayAdapter<String>(context, R.layout.dropdown_item, items) {

    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a selection
     * is made.
     */
    private var selectedPosition: Int = -1

    /**
     * One drawable is shared by whichever row is selected. RoundRectShape takes an x and a y
     * radius for each of the four corners, hence eight equal values.
     */
    private val selectedBackground = ShapeDrawable(
        RoundRectShape(
            context.resources.getDimension(R.dimen.dropdown_item_corner_radius).let { radius ->
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            },
            null,
            null
        )
    ).apply {
        paint.color = styleConfig.selectedItemBackground
    }

    // Positions that are shown greyed out and cannot be picked.
    private var disabledPositions: List<Int> = ArrayList()

    private val style = styleConfig

    private var itemClickListener: AdapterView.OnItemClickListener? = null

    public fun setItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    public fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    public fun setDisabledPositions(positions: List<Int>) {
        disabledPositions = positions
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // Rows are recycled through convertView, so a row disabled earlier must be re-enabled here
        // or it would stay disabled after reuse.
        view.isEnabled = true
        // Selection is checked first, so a selected position that is also disabled is still
        // highlighted and enabled.
        if (selectedPosition == position) {
            view.background = selectedBackground
            view.setTextColor(style.itemInvertedTextColor)
        } else {
            // Clears the rounded highlight a recycled view may still carry from an earlier
            // selected row.
            view.setBackgroundResource(android.R.color.transparent)
            if (disabledPositions.contains(position)) {
                view.setTextColor(style.itemDisabledTextColor)
                view.isEnabled = false
            } else
                view.setTextColor(style.itemTextColor)
        }
        // A new handler on every bind makes a recycled view report its current position rather
        // than the position it was first built for.
        o.DebouncedClickListener.setOnClickAction(view, PositionClickHandler(position))
        return view
    }

    private inner class PositionClickHandler(private val position: Int) : (View) -> Unit {

        override fun invoke(view: View) {
            handleClick(view)
        }

        private fun handleClick(v: View) {
            selectedPosition = position
            notifyDataSetChanged()
            // The parent is passed as null and the id equals the position, so listeners cannot use
            // either for anything else.
            itemClickListener?.onItemClick(null, v, position, position.toLong())
        }
    }
}
