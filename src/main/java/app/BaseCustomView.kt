package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The base of the app's info views (ProgressInfoView): a plain FrameLayout. */
open class BaseCustomView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle)
