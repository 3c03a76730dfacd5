package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The day item of the card form layout. */
class DayItem(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
