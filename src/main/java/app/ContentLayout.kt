package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root container of the label and status panel layouts. */
class ContentLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
