package o

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** Root of the panel view, panel rows and panel frames layouts. */
class PanelLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
