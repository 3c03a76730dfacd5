/*
 * Extends BaseView, overriding the touch security filter only to return the superclass decision
 * unchanged.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.BaseView

/**
 * JvmOverloads generates the Java constructors that layout inflation calls.
 */
public class FilteredTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    override fun onFilterTouchEventForSecurity(event: MotionEvent): Boolean {
        return super.onFilterTouchEventForSecurity(event)
    }
}
