package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** A dropdown of the screen layout. */
class DropdownField(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
