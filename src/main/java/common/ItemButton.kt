package common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button of the item layout. */
class ItemButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
