package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The line chart of the stats chart layout. */
class LineChartView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
