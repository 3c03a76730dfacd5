package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The status line of the details layout. */
class StatusView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
