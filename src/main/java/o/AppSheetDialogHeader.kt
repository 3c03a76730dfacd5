package o

import android.view.View
import android.widget.TextView

/** The header of a bottom sheet dialog (layout bottom_sheet_header): its title and its close button. */
class AppSheetDialogHeader(val titleView: TextView, val collapsible: View) {
    companion object {
        fun bind(root: View) = BottomSheetHeaderBinding.bind(root).let { AppSheetDialogHeader(it.title, it.closeButton) }
    }
}
