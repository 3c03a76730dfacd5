package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Root of the primary/secondary layout. */
class ContainerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
