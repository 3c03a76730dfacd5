package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The content view of the review layout, shown beside its progress bar. */
class ReviewContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
