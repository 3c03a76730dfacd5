package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The options row at the foot of a notification row (R.layout.item_notification). */
class OptionsPanel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
