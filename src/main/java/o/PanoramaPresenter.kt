package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The presenter view of the payment options layout. */
class PanoramaPresenter(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
