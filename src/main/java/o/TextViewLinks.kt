package o

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [text] with its part [link] (its first occurrence, within the text already shown when that
 * is [text]) as a link in [color] that runs [onClick]. Calls for several links in the same text keep
 * the links set before.
 */
fun TextView.addClickableLink(text: String, link: String, color: Int, onClick: () -> Unit, underline: Boolean = false) {
    val current = this.text
    val spannable = if (current is Spanned && current.toString() == text) SpannableString(current) else SpannableString(text)
    val start = text.indexOf(link)
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}

/** Shows [message], or hides the view when there is none. */
fun TextView.setTextOrGone(message: CharSequence?) {
    text = message
    showIf { message != null }
}
