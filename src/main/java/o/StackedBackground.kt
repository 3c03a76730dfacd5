package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The stacked background of the options layout. */
class StackedBackground(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
