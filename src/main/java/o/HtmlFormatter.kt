/*
 * Converts HTML text into a styled Spanned using legacy parsing mode (flag 0).
 */
package o

import android.text.Html
import android.text.Spanned

object HtmlFormatter {

    fun format(text: String?): Spanned {
        return Html.fromHtml(text, 0)
    }
}
