package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The panel of the status panel layout. */
class PanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
