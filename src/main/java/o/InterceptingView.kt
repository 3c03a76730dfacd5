package o

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Layout that neither intercepts nor handles touch events
 * and does not intercept keys.
 */
class InterceptingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : InterceptLayout(context, attrs) {

    /**
     * All false: touches and keys go on to children, and touches not consumed by a child go back
     * up to the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onInterceptKey(keyCode: Int): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
