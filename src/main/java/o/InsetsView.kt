package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** An inset spacer of the options panel layout. */
class InsetsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
