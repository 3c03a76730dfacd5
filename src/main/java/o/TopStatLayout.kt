package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The top statistic row of the stats chart layout. */
class TopStatLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
