/*
 * Renders a list of events as one multi-line styled text and shows it in a snackbar that stays
 * until dismissed. showEvents records the builder's length before each append, so every span
 * covers only its own piece, then hands a read-only copy to showSnackbar. showSnackbar anchors the
 * snackbar to the activity's content view, colours it, moves it to the top, lets the message wrap
 * and adds an OK action.
 */
package o

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar as SnackbarHandle
import java.time.format.DateTimeFormatter
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

object MessageSnackbar : Marker3 {
    override fun showEvents(events: List<BatteryStateSubscriber.Event>, activity: AppCompatActivity) {
        // Hours, minutes and seconds, then milliseconds after a space, for example 14:05:09 123.
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss SSS")
        val text = SpannableStringBuilder()
        // Each event adds a newline, a bold title, a timestamp suffix, another newline, its
        // parameter lines and a closing newline. An empty list leaves the text empty, but the
        // snackbar is still shown.
        events.forEach { event ->
            text.append("\n")
            //title
            StyleSpan(Typeface.BOLD).also {
                val start = text.length
                text.append(event.title())
                text.setSpan(
                    it,
                    start,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            //timestamp
            StyleSpan(Typeface.ITALIC).also {
                val start = text.length
                // The event's instant is converted to wall-clock time in the device's current
                // default zone, so the same event reads differently on devices set to other zones.
                val timestamp =
                    formatter.format(
                        event.timestamp()
                            .toLocalDateTime(TimeZone.currentSystemDefault())
                            .toJavaLocalDateTime()
                    )
                val color = activity.getColor(ResourceIds3.color.snackbarTimestamp)
                ForegroundColorSpan(color).also { colorSpan ->
                    text.append(" - $timestamp")
                    // The colour and italic spans share the same start and end, so both cover
                    // exactly the separator and the timestamp, for example " - 14:05:09 123".
                    text.setSpan(
                        colorSpan,
                        start,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                text.setSpan(
                    it,
                    start,
                    text.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            text.append("\n")
            //params
            run {
                val color = activity.getColor(ResourceIds3.color.snackbarParams)
                ForegroundColorSpan(color).also { colorSpan ->
                    val start = text.length
                    // Parameters are joined one per line; an empty params list appends nothing and
                    // yields a zero-length colour span.
                    text.append(event.params.joinToString("\n"))
                    text.setSpan(
                        colorSpan,
                        start,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text.append("\n")
        }
        showSnackbar(SpannedString(text), activity)
    }

    private fun showSnackbar(text: CharSequence, activity: AppCompatActivity) {
        // The !! throws if the activity has no content view yet.
        val rootView = activity.findViewById<View>(android.R.id.content)!!
        val snack = SnackbarHandle.make(rootView, text, SnackbarHandle.LENGTH_INDEFINITE)
        snack.duration = SnackbarHandle.LENGTH_INDEFINITE
        snack.view.let {
            it.setBackgroundColor(
                it.context.getColor(
                    ResourceIds3.color.snackbarBackground
                )
            )
        }
        snack.setActionTextColor(Color.RED)
        (snack.view.layoutParams as? FrameLayout.LayoutParams).also {
            // Gravity only takes effect when the snackbar view holds FrameLayout params; the
            // params are then reassigned so the view picks up the change.
            it?.gravity = Gravity.TOP
        }.also {
            snack.view.layoutParams = it
        }
        snack.view.findViewById<View>(com.google.android.material.R.id.snackbar_text).let {
            it as? TextView
        }?.also {
            // Multi-line display is needed because the built text starts with a newline and
            // spreads each event over several lines.
            it.setSingleLine(false)
        }
        snack.view.setOnTouchListener(ViewTouchListener())
        snack.setAction("OK", PreconditionsClickListener(snack))
        snack.show()
    }

    // Never consumes the touch, so the default handling still applies.
    @JvmStatic fun handleTouch(view: View, event: MotionEvent): Boolean {
        return false
    }

    /**
     * Only the snackbar is used; the view argument has no effect on the result.
     */
    @JvmStatic fun dismissSnackbar(snack: SnackbarHandle, view: View) {
        snack.dismiss()
    }
}
