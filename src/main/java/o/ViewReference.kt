package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A referenced view slot of the panning gestures layout. */
class ViewReference(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
