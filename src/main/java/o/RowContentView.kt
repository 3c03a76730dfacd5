package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The content view of the title row layout. */
class RowContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
