package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A menu of the menu buttons layout. */
class MenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
