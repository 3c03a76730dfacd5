package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of buttons of the coordinator screen layout. */
class ButtonGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
