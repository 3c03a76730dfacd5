package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Root of the password header layout. */
class RootView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
