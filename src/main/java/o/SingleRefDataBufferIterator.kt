package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The iterator view of the card form layout. */
class SingleRefDataBufferIterator(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
