package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The options and actions rows of the content view layout. */
class OptionsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
