package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layout whose subclasses (see [InterceptingView]) also decide whether a key is intercepted.
 */
abstract class InterceptLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract fun onInterceptKey(keyCode: Int): Boolean
}
