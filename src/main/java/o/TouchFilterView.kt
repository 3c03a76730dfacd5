package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class TouchFilterView
@JvmOverloads
constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : BaseTouchView(context, set, i) {
    // Returning false discards the event before touch listeners or onTouchEvent receive it.
    override fun onFilterTouchEventForSecurity(motionEvent: MotionEvent): Boolean {
        // Touches delivered while the window is obscured by another window are dropped.
        return if ((motionEvent.flags and 0x1) == 1) {
            false
        } else {
            super.onFilterTouchEventForSecurity(motionEvent)
        }
    }
}
