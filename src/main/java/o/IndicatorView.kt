package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The indicator of the coordinator screen layout. */
class IndicatorView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
