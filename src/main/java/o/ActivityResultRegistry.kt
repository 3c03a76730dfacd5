package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The result view of the two-button screen layout. */
class ActivityResultRegistry(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
