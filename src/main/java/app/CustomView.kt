package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A custom content view of the item layout. */
class CustomView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
