package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the image layout. */
class DataLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
