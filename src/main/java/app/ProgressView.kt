package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A progress indicator of the content layout. */
class ProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
