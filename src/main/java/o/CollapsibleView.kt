package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The collapsible container of the panorama camera, label button and collapsible panel layouts. */
class CollapsibleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
