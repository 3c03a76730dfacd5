package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The stacked rows of the card form layout. */
class StackLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
