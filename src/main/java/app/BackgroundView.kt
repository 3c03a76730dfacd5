package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The background view of the background container layout. */
class BackgroundView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
