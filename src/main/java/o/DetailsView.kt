package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The details view of the content details layout. */
class DetailsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
