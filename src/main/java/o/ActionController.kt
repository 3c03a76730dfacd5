package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The step actions of the package stats layout. */
class ActionController(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
