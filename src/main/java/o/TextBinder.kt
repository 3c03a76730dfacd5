/*
 * Binds strings to TextViews: plain text that hides the view when null, text from a string
 * resource, or a substring made tappable with its own color, underline and optional bold.
 */
package o

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

object TextBinder {

    fun setTextOrHide(view: TextView, text: String?) {
        // Null sets GONE so the view takes no layout space; an empty string is still shown.
        if (text == null) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.show()
        }
    }

    fun setTextFromResource(view: TextView, textId: Int) {
        view.text = view.context.getString(textId)
    }

    /**
     * Makes the last occurrence of [spanText] inside [fullText] clickable,
     * reusing the view's current text when it is already a [SpannableString].
     */
    fun setClickableSpan(
        view: TextView,
        fullText: String,
        spanText: String,
        color: Int = Toolbar.getColor(view.context, ResourceIds.textColor.link),
        onClickAction: () -> Unit,
        withUnderline: Boolean = true,
        isBold: Boolean = false
    ) {
        // Example: fullText "terms and terms" with spanText "terms" gives start 10 and end 15, so
        // only the last occurrence is linked.
        val start = fullText.lastIndexOf(spanText)
        if (start == -1) return
        val end = start + spanText.length

        val spannable = view.text as? SpannableString
            ?: SpannableString(fullText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction()
            }

            // The super call applies the default link styling first; the underline and color
            // settings then override it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = withUnderline
                ds.color = color
            }
        }

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (isBold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        view.text = spannable
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
        // onClick would never run.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
