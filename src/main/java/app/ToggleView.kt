package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton

/** A toggle of the screen layout. */
class ToggleView(context: Context, attrs: AttributeSet?) : AppCompatToggleButton(context, attrs)
