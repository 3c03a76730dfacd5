package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The day item of the two-button screen layout. */
class DayItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
