package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A cell of the table row item layout. */
class CellView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
