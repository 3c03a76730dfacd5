package o

import androidx.work.Logger

/** WorkManager's log tags: the component name under its "WM-" prefix, as androidx.work.Logger writes them. */
object LogTags {
    fun forComponent(name: String): String = Logger.tagWithPrefix(name)

    fun withPrefix(name: String): String = Logger.tagWithPrefix(name)

    fun createTag(name: String): String = Logger.tagWithPrefix(name)

    fun prefixed(name: String): String = Logger.tagWithPrefix(name)
}
