package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A slot of the content layout. */
class SlotView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
