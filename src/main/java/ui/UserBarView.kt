package ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The user bar of the coordinator layout. */
class UserBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
