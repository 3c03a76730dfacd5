package o

import android.widget.TextView

/**
 * Util class  to get text from a TextView
 */
class TextExtractor {
    fun extract(view: TextView) =
        when {
            // The hint is used only when the text is empty. A null hint gives an empty string.
            !view.text.isNullOrEmpty() -> view.text
            else -> view.hint
        }?.toString() ?: ""
}
