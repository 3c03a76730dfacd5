package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Root of the level status layout. */
class LevelStatusRootView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
