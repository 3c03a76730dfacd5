package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The observer view at the foot of the dialog layout. */
class ObserverView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
