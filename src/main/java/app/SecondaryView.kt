package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The secondary view of the progress view and primary/secondary layouts. */
class SecondaryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
