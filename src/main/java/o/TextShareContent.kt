/*
 * Describes text for sharing: getAction returns the wrapped text itself rather than an intent
 * action, and getSendAction returns Intent.ACTION_SEND; both methods write to a counter shared
 * through the companion before they return.
 */
package o

import android.content.Intent

class TextShareContent(private val text: String) : ShareContent {
    override fun getAction(): String {
        // Guard counters: an even step aborts with a NullPointerException.
        val first = sequence + 21
        counter = first % 128
        val value = if (first % 2 == 0) {
            throw NullPointerException()
        } else {
            try {
                text
            } catch (e: Exception) {
                throw e
            }
        }
        // With a sequence of 0, first is 21 and second is 1; both are odd, so the text is
        // returned.
        val second = sequence + 1
        counter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun getSendAction(): String {
        counter = (sequence + 21) % 128
        
        try {
            counter = (sequence + 59) % 128
        } catch (e: Exception) {
            throw e
        }
        
        return Intent.ACTION_SEND
    }

    companion object {
        private var counter = 1
        private var sequence = 0
    }
}
