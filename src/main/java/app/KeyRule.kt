package app

import java.util.ArrayList
import o.CrashGuard
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

/**
 * All rules share one set that load replaces as a whole. Each getter returns null while CrashGuard
 * has the rule disabled or if reading fails.
 */
class KeyRule private constructor(
    private val keyName: String,
    private val partList: List<String>,
    private val valueText: String
) {
  /**
   * The name under which this rule was loaded
   *
   * @return The rule's name
   */
  val key: String?
    get() {
      if (CrashGuard.isDisabled(this)) {
        return null
      }

      return try {
        keyName
      } catch (t: Throwable) {
        CrashGuard.report(t, this)

        null
      }
    }

  /**
   * The rule's value, or an empty string if none was given
   *
   * @return The rule's value else an empty string
   */
  val value: String?
    get() {
      if (CrashGuard.isDisabled(this)) {
        return null
      }

      return try {
        valueText
      } catch (t: Throwable) {
        CrashGuard.report(t, this)

        null
      }
    }

  /**
   * The key parts of this rule
   *
   * @return a copy of the key parts
   */
  val parts: List<String>?
    get() {
      if (CrashGuard.isDisabled(this)) {
        return null
      }

      return try {
        // A fresh list on every call, so callers cannot change the rule's parts.
        ArrayList(partList)
      } catch (t: Throwable) {
        CrashGuard.report(t, this)

        null
      }
    }

  companion object {

    /**
     * Copy-on-write, so iterating in keyNames and copyInstances sees a stable snapshot while load
     * runs.
     */
    private val instances = CopyOnWriteArraySet<KeyRule>()

    private fun allInstances(): MutableSet<KeyRule>? {
      if (CrashGuard.isDisabled(KeyRule::class.java)) {
        return null
      }

      return try {
        instances
      } catch (t: Throwable) {
        CrashGuard.report(t, KeyRule::class.java)

        null
      }
    }

    /**
     * Gets a copy of all loaded rules
     *
     * @return A [Set] of all rules
     */
    @JvmStatic
    fun copyInstances(): Set<KeyRule> {
      return HashSet<KeyRule>(allInstances()!!)
    }

    /**
     * Replaces all loaded rules with those parsed from the given json
     *
     * @param json The raw json holding the rules to load.
     */
    @JvmStatic
    fun load(json: String) {
      try {
        // Cleared first, so old rules never survive a load, even a failed one.
        allInstances()!!.clear()

        parseEntries(JSONObject(json))
      } catch (exception: JSONException) {
        // Malformed json leaves no rules loaded
      }
    }

    /**
     * Gets the names of all loaded rules
     *
     * @return A set of all rule names
     */
    @JvmStatic
    fun keyNames(): Set<String?> {
      val keys = HashSet<String?>()
      for (instance in allInstances()!!) {
        keys.add(instance.key)
      }

      return keys
    }

    private fun parseEntries(json: JSONObject) {
      for (key in json.keys()) {
        // Entries that are not objects are skipped, as are entries with an empty or missing "k".
        val entry = json.optJSONObject(key) ?: continue

        val keyName = entry.optString("k")
        val valueText = entry.optString("v")

        if (keyName.isEmpty()) {
          continue
        }

        // The json key becomes the rule name and "k" is split on commas, so "a,b" gives parts [a,
        // b]. A missing "v" gives "".
        allInstances()!!.add(KeyRule(key, keyName.split(','), valueText))
      }
    }
  }
}
