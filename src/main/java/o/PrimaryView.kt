package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The primary view of the primary/secondary layout. */
class PrimaryView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
