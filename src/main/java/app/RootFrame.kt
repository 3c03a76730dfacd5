package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root frame of the content layout. */
class RootFrame(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
