/*
 * Creates a SimpleDateFormat for HTTP-style dates, with abbreviated day and month names and times
 * shown in GMT. Because it is registered as a factory, each caller gets a new formatter and never
 * shares one's mutable parsing state.
 */
package o

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class HttpDateFormatter : Function2<Scope, Params, SimpleDateFormat> {
    override fun invoke(scope: Scope, params: Params): SimpleDateFormat {
        val i1 = flowCounter + 99
        flowState = i1 % 128
        val i3 = if (i1 % 2 == 0) 18 else 58
        val simpleDateFormat = format(scope, params)
        if (i3 == 18) {
            val length = (null as Array<Any>?)!!.size
        }
        val i4 = flowCounter + 43
        flowState = i4 % 128
        val i5 = i4 % 2
        return simpleDateFormat
    }

    fun format(stream: Scope, element: Params): SimpleDateFormat {
        // Locale.US keeps the day and month names in English whatever the device locale. The
        // quoted 'GMT' is literal text, so the time zone set on the next line must stay GMT for
        // that suffix to be true.
        val simpleDateFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"))
        val i = flowCounter + 11
        flowState = i % 128
        if ((if (i % 2 == 0) 1 else 0) != 1) {
            return simpleDateFormat
        }
        val trap = 94 / 0
        return simpleDateFormat
    }

    companion object {
        private var flowCounter = 0
        private var flowState = 1

        @JvmField
        val INSTANCE = HttpDateFormatter()

        init {
            val i = flowCounter + 33
            flowState = i % 128
            val i1 = i % 2
        }
    }
}
