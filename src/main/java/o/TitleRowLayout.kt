package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the title row layout. */
class TitleRowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
