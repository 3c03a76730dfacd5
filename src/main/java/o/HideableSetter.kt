package o

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Lambda that sets whether a "BottomSheetBehavior" can be hidden.
 */
internal class HideableSetter(
    private val sheet: BottomSheetBehavior<*>,
    private val isHideable: Boolean
) : (Any?, View) -> Unit {
    override fun invoke(key: Any?, view: View) {
        // The flag is applied each time the handler runs, not at construction.
        sheet.isHideable = isHideable
    }
}
