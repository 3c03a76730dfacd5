package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A tab of the screen layout. */
class TabView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
