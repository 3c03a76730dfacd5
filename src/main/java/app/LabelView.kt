package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A title or subtitle label of the progress card layout. */
class LabelView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
