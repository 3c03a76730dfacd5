package app

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet: its behavior and the height it peeks at when collapsed. */
interface BottomSheetProvider {
    fun getBottomSheetState(): BottomSheetBehavior<View>

    val peekHeight: Int
}
