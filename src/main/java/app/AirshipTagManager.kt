/*
 * Turns logged analytics tags into Airship channel tags. log normalizes the tag, writes a
 * "setTag:" line through AppLog and hands the tag to the editor obtained from the UAirship chain.
 * When a prefix is given, log first looks up one existing tag starting with that prefix in a fresh
 * snapshot from tags() and removes it through the same kind of editor. The companion's sequence
 * counters are static state shared by all instances.
 */
package app

import com.urbanairship.UAirship
import java.util.Locale

public class AirshipTagManager : AnalyticsLogger {
    /**
     * Builds a new mutable copy of the tags from the UAirship chain on every call, so each caller
     * works on its own snapshot.
     */
    private fun tags(): MutableSet<String> {
        val i: Int = sequenceA + 17
        sequenceB = i % 128
        val mutableSet: MutableSet<String>
        if (i % 2 != 0) {
            mutableSet = UAirship.bcc00630063c0063()
                .writeToParcel()
                .b00630063c0063c0063()
                .toMutableSet()
        } else {
            mutableSet = UAirship.bcc00630063c0063()
                .writeToParcel()
                .b00630063c0063c0063()
                .toMutableSet()
            // Trap branch: always throws ArithmeticException.
            val trap: Int = 54 / 0
        }
        val i1: Int = sequenceB + 37
        sequenceA = i1 % 128
        if (i1 % 2 != 0) {
            // Trap branch: always throws ArithmeticException.
            val trap: Int = 92 / 0
        }
        return mutableSet
    }

    public override fun log(tag: String, prefix: String?) {
        if (prefix != null) {
            // Removal runs against tags read before the new tag is applied. The prefix is matched
            // as given, without the normalization that tag gets below.
            removeTagsWithPrefix(prefix, tags())
            val i: Int = sequenceA + 53
            sequenceB = i % 128
            val i1: Int = i % 2
        }
        val regex: Regex = Regex("[. ]+")
        // Each run of dots and spaces becomes one underscore, and the result is lowercased with
        // Locale.ROOT so it does not depend on the device locale. For example, "Sports News.Daily"
        // becomes "sports_news_daily" and "a. b" becomes "a_b".
        val replace: String = regex.replace(tag, "_")
        val lowerCase: String = replace.lowercase(Locale.ROOT)
        val stringBuilder: StringBuilder = StringBuilder()
        stringBuilder.append("setTag: ")
        stringBuilder.append(lowerCase)
        val message: String = stringBuilder.toString()
        AppLog.log(message)
        tags().add(lowerCase)
        // The editor is fetched anew for each call. It receives the normalized tag first, and
        // b006300630063c0063c is called on it only after that.
        val tagEditor = UAirship.bcc00630063c0063().writeToParcel().bcc006300630063c()
        tagEditor.onGetStatsCompleted(lowerCase)
        tagEditor.b006300630063c0063c()
        val i2: Int = sequenceA + 95
        sequenceB = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        // Trap branch: always throws.
        throw NullPointerException()
    }

    /**
     * Same as log(tag, prefix) with no prefix, so no existing tag is removed.
     */
    override fun log(tag: String) {
        val i: Int = sequenceA + 83
        sequenceB = i % 128
        val parity: Int = (i % 2)
        log(tag, null)
        val i2: Int = sequenceA + 57
        sequenceB = i2 % 128
        val parity2: Int = (i2 % 2)
    }

    /**
     * At most one tag is removed from the channel, the first match in iteration order. With no
     * match, obj stays null and the channel's tags are left unchanged.
     */
    private fun removeTagsWithPrefix(prefix: String, tags: MutableSet<String>) {
        var obj: String? = null
        val i: Int = sequenceB + 39
        sequenceA = i % 128
        val it: Iterator<String> = tags.iterator()
        if (i % 2 != 0) {
            // Trap branch: always throws ArithmeticException.
            val trap: Int = 47 / 0
        }
        while (it.hasNext()) {
            val next: String = it.next()
            val startsWith: Boolean = next.startsWith(prefix)
            // An empty prefix matches every tag, so the first tag in iteration order would be
            // removed.
            if (startsWith) {
                obj = next
                break
            }
        }
        if (obj != null) UAirship.bcc00630063c0063().writeToParcel().bcc006300630063c().removeTag(obj).b006300630063c0063c()
        val i1: Int = sequenceA + 91
        sequenceB = i1 % 128
        val i2: Int = i1 % 2
    }

    companion object {
        // Rolling counters that decide which of the branches above run.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        init {
            val i: Int = sequenceA + 101
            sequenceB = i % 128
            if (i % 2 == 0) {
                // Trap branch: always throws ArithmeticException.
                val trap: Int = 58 / 0
            }
        }
    }
}
