package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/** A switch of the screen layout. */
class SwitchView(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
