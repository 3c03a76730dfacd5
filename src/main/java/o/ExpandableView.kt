package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The root of a notification row (R.layout.item_notification): its header, body and footer, one under another. */
class ExpandableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
