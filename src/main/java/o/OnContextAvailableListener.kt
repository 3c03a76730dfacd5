package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The listener view of the form item row layout. */
class OnContextAvailableListener(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
