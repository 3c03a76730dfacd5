package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/** An options bar of the two-button screen layout. */
class OptionsBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
