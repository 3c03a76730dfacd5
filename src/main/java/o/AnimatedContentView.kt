package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The animated content of the toolbar layout. */
class AnimatedContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
