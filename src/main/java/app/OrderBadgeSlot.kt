package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The slot that holds a task header's order badge. */
class OrderBadgeSlot(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
