package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A collapsible section of the level status layout. */
class CollapsibleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
