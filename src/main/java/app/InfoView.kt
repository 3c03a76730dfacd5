package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The opening-hours info view of the item layout. */
class InfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
