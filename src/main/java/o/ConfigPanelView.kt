package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The configuration panel of the toolbar layout. */
class ConfigPanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
