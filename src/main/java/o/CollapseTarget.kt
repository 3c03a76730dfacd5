package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root of the action footer layout, and its collapsible section. */
class CollapseTarget(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
