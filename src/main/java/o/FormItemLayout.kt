package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the form item row layout. */
class FormItemLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
