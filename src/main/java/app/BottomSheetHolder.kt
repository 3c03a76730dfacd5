/*
 * Exposes a view's BottomSheetBehavior through BottomSheetProvider and resolves an automatic peek
 * height from the view's laid-out height.
 */
package app

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BottomSheetHolder(private val view: View) : BottomSheetProvider {
    /**
     * from() throws unless the view's layout params carry a BottomSheetBehavior.
     */
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

    protected fun sheetBehavior(): BottomSheetBehavior<View> {
        return behavior
    }

    override fun getBottomSheetState(): BottomSheetBehavior<View> {
        return behavior
    }

    // When the behavior reports -1, the height is taken from the view instead.
    override val peekHeight: Int
        get() {
            val height = sheetBehavior().peekHeight
            return if (height != BottomSheetBehavior.PEEK_HEIGHT_AUTO) height else view.height - heightOffset()
        }

    /**
     * Subtracted from the view height; e.g. height 400 with offset 50 gives a peek height of 350.
     */
    protected open fun heightOffset(): Int {
        return 0
    }
}
