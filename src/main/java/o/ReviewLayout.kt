package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The root of the review layout. */
class ReviewLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
