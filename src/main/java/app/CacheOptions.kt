/*
 * Holds cache settings as an immutable value: a network-type requirement (androidx.work
 * NetworkType under the alias ObserverRequirement), four flags, two numeric limits that default to
 * -1, and a set of Source entries. Equality and hashing cover all eight fields, so two separately
 * built instances with the same values compare equal and hash alike. Instances come from the
 * primary constructor, the copy constructor or Builder, and DEFAULT is one shared instance with
 * every default.
 */
package app

import android.net.Uri
import androidx.work.NetworkType as ObserverRequirement

class CacheOptions(
  val observers: ObserverRequirement = ObserverRequirement.NOT_REQUIRED,
  val preload: Boolean = false,
  val stateIndex: Boolean = false,
  val allowStale: Boolean = false,
  val stickyEntries: Boolean = false,
  val maxAgeMillis: Long = -1,
  val maxSize: Long = -1,
  val sources: Set<Source> = emptySet()
) {
  /**
   * Copies every field of other, so the new instance equals other and has the same hash code.
   */
  constructor(
    other: CacheOptions
  ) : this(
    other.observers,
    other.preload,
    other.stateIndex,
    other.allowStale,
    other.stickyEntries,
    other.maxAgeMillis,
    other.maxSize,
    other.sources
  )

  val hasSources: Boolean
    get() = sources.isNotEmpty()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CacheOptions

    if (preload != other.preload) return false
    if (stateIndex != other.stateIndex) return false
    if (allowStale != other.allowStale) return false
    if (stickyEntries != other.stickyEntries) return false
    if (maxAgeMillis != other.maxAgeMillis) return false
    if (maxSize != other.maxSize) return false
    if (observers != other.observers) return false
    if (sources != other.sources) return false

    return true
  }

  /**
   * Folds each field in with a factor of 31, and each flag adds 1 or 0. Example: with all
   * defaults, every flag adds 0, (-1L).hashCode() is 0 and an empty set hashes to 0, so the result
   * is observers.hashCode() times 31^7 in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = observers.hashCode()
    result = 31 * result + (if (preload) 1 else 0)
    result = 31 * result + (if (stateIndex) 1 else 0)
    result = 31 * result + (if (allowStale) 1 else 0)
    result = 31 * result + (if (stickyEntries) 1 else 0)
    result = 31 * result + maxAgeMillis.hashCode()
    result = 31 * result + maxSize.hashCode()
    result = 31 * result + sources.hashCode()
    return result
  }

  companion object {
    @JvmField val DEFAULT = CacheOptions()
  }

  /**
   * Two sources are equal only when both uri and isForceRefresh match, so one uri with different
   * flags can appear twice in a sources set.
   */
  class Source(val uri: Uri, val isForceRefresh: Boolean) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Source

      if (uri != other.uri) return false
      return isForceRefresh == other.isForceRefresh
    }

    override fun hashCode(): Int {
      return uri.hashCode() * 31 + isForceRefresh.hashCode()
    }
  }

  class Builder {
    private var observers: ObserverRequirement = ObserverRequirement.NOT_REQUIRED
    private var preload = false
    private var forceRefresh = false
    private var allowStale = false
    private var stickyEntries = false
    private var maxAgeMillis = -1L
    private var stateIndex = -1L
    /**
     * build copies this set with toSet, so later changes to the builder's set don't reach options
     * already built.
     */
    private var sources: MutableSet<Source> = mutableSetOf()

    fun observers(observers: ObserverRequirement) = apply {
      this.observers = observers
    }

    fun build() = CacheOptions(
        observers,
        preload,
        forceRefresh,
        allowStale,
        stickyEntries,
        maxAgeMillis,
        stateIndex,
        sources.toSet()
    )
  }
}
