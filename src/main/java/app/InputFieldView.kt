package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An input field of the map layout. */
class InputFieldView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
