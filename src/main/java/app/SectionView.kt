package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A collapsible section of the details and content layouts. */
class SectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
