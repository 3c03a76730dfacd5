package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** One choosable option of the option group and option item layouts. */
class OptionView(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
