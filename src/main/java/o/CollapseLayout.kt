package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root of the collapse content layout. */
class CollapseLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
