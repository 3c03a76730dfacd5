package util

import android.content.Context
import android.content.pm.PackageManager
import java.util.Arrays

/**
 * Utility helpers for app version handling.
 */
object VersionUtils {

    private var cachedVersion: String? = null

    /**
     * Returns the visible app version name, stripped of the build suffix.
     * The result is cached after the first call.
     *
     * Example:
     * - "2.1.0-release" -> "2.1.0"
     * - "2.1.0-debug" -> "2.1.0"
     * - "2.1.0" -> "2.1.0"
     *
     * @param context Context used to resolve package version.
     * @return Normalized version name, or an empty string if unavailable.
     */
    fun versionName(context: Context): String {
        // The empty string from a failed lookup is cached too, so the lookup is never retried.
        cachedVersion?.let { return it }
        return try {
            val raw: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            if (raw.contains("-")) {
                // Only the text before the first dash is kept, so "2.1.0-rc-1" becomes "2.1.0".
                raw.substring(0, raw.indexOf("-"))
            } else {
                raw
            }
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }.also { cachedVersion = it }
    }

    /**
     * Compares two dot-separated version strings (e.g. "2.3.4.7").
     *
     * @return negative if v0 < v1, 0 if equal, positive if v0 > v1.
     * @param invalidAsEqual when true, an unparsable version compares as equal; otherwise an
     * unparsable v0 is considered less and an unparsable v1 greater.
     */
    fun compareVersions(v0: String, v1: String, invalidAsEqual: Boolean): Int {
        // Identical strings return 0 here, even ones that would not parse.
        if (isSame(v0, v1)) return 0

        val parts0 = parseParts(v0)
        val parts1 = parseParts(v1)

        // This also holds when both are null, so two unparsable versions compare as equal.
        if (Arrays.equals(parts0, parts1)) return 0

        if (null == parts0) return if (invalidAsEqual) 0 else -1
        if (null == parts1) return if (invalidAsEqual) 0 else 1

        val length = maxOf(parts0.size, parts1.size)
        var result = 0
        var i = 0
        while (i < length && result == 0) {
            // A version that is a strict prefix of the other is lower: "1.2" against "1.2.0" gives
            // -1.
            if (i >= parts0.size) return -1
            if (i >= parts1.size) return 1
            // Segments compare as numbers, so "2.10" against "2.9" gives 1.
            result = parts0[i] - parts1[i]
            i++
        }
        return result
    }

    /**
     * Parses a dot-separated version string into an int array.
     * Returns null if the string is empty or any segment is non-numeric.
     *
     * "1.4.shit" -> null
     * "1.4.2" -> [1, 4, 2]
     */
    private fun parseParts(version: String): IntArray? {
        if (version.isEmpty()) return null
        val list = version.split(".")
        // Trailing empty segments are ignored.
        val parts = list.dropLastWhile { it.isEmpty() }
        val array = parts.toTypedArray()
        val numbers = IntArray(array.size)
        var i = 0
        while (i < array.size) {
            numbers[i] = try {
                Integer.parseInt(array[i])
            } catch (e: NumberFormatException) {
                return (null)
            }
            i++
        }
        return numbers
    }

    /**
     * Null-safe equality check.
     */
    fun isSame(first: Any?, second: Any): Boolean {
        if (first === second) return true
        if (first == null) return false
        return first == second
    }
}
