package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The order detail container of the coordinator layout. */
class OrderDetailLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
