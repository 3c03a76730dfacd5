package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The transition view of the action footer layout. */
class TransitionTarget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
