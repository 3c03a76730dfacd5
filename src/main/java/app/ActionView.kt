package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** An action button of the label and navigation action rows. */
class ActionView(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
