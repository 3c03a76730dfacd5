package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The item card that [ItemViewHolder] inflates as its root. */
class CardLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
