package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The stack container of the content view layout. */
class StackContainer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
