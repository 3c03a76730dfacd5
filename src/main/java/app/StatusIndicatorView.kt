package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The status indicator of the status panel layout. */
class StatusIndicatorView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
