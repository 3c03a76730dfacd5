package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The base of the app's compound views (CollapseView): a plain FrameLayout. */
open class BaseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr)
