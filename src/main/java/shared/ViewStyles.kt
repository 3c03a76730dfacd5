package shared

import android.text.TextUtils
import android.widget.TextView

object ViewStyles {
    /** One line, cut off at the end when the text does not fit. */
    fun applyTo(view: TextView) {
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
    }
}
