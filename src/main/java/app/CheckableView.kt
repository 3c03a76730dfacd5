package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A checkable row of the content layout. */
class CheckableView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
