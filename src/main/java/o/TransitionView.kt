package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The transition container of the coordinator and panel layouts. */
class TransitionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
