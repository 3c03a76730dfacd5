package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bottom sheet container of the app bar layout. */
class BottomSheetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
