package app

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Root of the item diff layout. */
class ItemLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
