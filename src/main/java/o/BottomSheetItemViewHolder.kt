/*
 * Binds one bottom-sheet menu row by showing the model's title and, only when the color value is
 * nonzero, tinting the title with that color resource.
 */
package o

import androidx.core.content.ContextCompat
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetItemModel

class BottomSheetItemViewHolder(
    private val binding: BottomSheetItemBinding,
    listener: ClickableAdapter.OnItemClickListener
) : MessageHolderBase<BottomSheetItemModel?>(binding.root, listener) {

    override fun bind(model: BottomSheetItemModel?) {
        super.bind(model)
        with(binding) {
            title.text = model?.title
            // The color goes through NullDefaults.orZero, so only a nonzero result changes the
            // text color.
            if (NullDefaults.orZero(model?.color) != 0) {
                title.setTextColor(ContextCompat.getColor(itemView.context, NullDefaults.orZero(model?.color)))
            }
        }
    }
}
