package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A day's row of the details layout. */
class RowView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
