/*
 * Defines a closed hierarchy of event records, every one of which exposes a duration value. Most
 * variants are data classes, so their equality, hashing, copy and component functions come from
 * their constructor properties. Four variants (NamedEvent, PayloadEvent, DetailEvent, AnchorEvent)
 * instead hold private-set lateinit or defaulted fields and write out equals and hashCode by hand
 * in the same field-by-field style. Because the base class is sealed, a `when` over Event can list
 * every variant and be checked as exhaustive without an else branch.
 */
package o

public sealed class Event {
  /**
   * Each subclass overrides this, as a constructor property in the data classes and as a
   * private-set lateinit field in the hand-written ones.
   */
  public abstract val duration: Duration

  public data class SimpleEvent(
    public val label: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    /**
     * The key names in every toString here differ from the property names, so log output cannot be
     * mapped back to fields by key.
     */
    override fun toString(): String =
      "onGetStatsCompleted(asInterface=$label, IPackageStatsObserver\$Stub=$duration)"
  }

  public data class CountedEvent(
    public val label: String,
    public val count: Int,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "Stub(IPackageStatsObserver=$label, IPackageStatsObserver\$Stub=$count, b006300630063c0063c=$duration)"
  }

  /**
   * Reading name or duration before either is assigned throws
   * UninitializedPropertyAccessException, and equals, hashCode and toString all read both, so an
   * instance with unset fields fails on any of them.
   */
  public class NamedEvent protected constructor() : Event() {
    public lateinit var name: String
      private set

    override lateinit var duration: Duration
      private set

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NamedEvent) return false
      if (name != other.name) return false
      if (duration != other.duration) return false
      return true
    }

    /**
     * Combines field hashes as the generated data-class code would: with name hash 10 and duration
     * hash 3 the result is 10 * 31 + 3 = 313, and large values wrap around Int overflow.
     */
    override fun hashCode(): Int = name.hashCode() * 31 + duration.hashCode()

    override fun toString(): String =
      "IPackageStatsObserver(IPackageStatsObserver=$name, IPackageStatsObserver\$Stub=$duration)"
  }

  /**
   * Defaults give a new Duration(), a null tag and Platform.ANDROID. Equality includes throwable,
   * and Throwable keeps identity equals, so two events holding different exception objects with
   * the same message are unequal.
   */
  public data class ErrorEvent(
    public val name: String,
    public val origin: Origin,
    public val throwable: Throwable?,
    public val details: String?,
    public val flag: Boolean,
    public val extras: Map<String, Any>,
    override val duration: Duration = Duration(),
    public val tag: String? = null,
    public val platform: Platform = Platform.ANDROID,
  ) : Event() {
    override fun toString(): String =
      "asInterface(IPackageStatsObserver\$Stub=$name, b006300630063c0063c=$origin, asBinder=$throwable, " +
        "IPackageStatsObserver\$Stub\$dppppp=$details, onGetStatsCompleted=$flag, IPackageStatsObserver=$extras, " +
        "asInterface=$duration, onTransact=$tag, bc00630063c0063c=$platform)"
  }

  /**
   * Equality on payload delegates to the payload's own equals, so events carrying arrays or other
   * identity-compared objects match only when they share the instance.
   */
  public class PayloadEvent protected constructor() : Event() {
    public lateinit var name: String
      private set

    public lateinit var payload: Any
      private set

    override lateinit var duration: Duration
      private set

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PayloadEvent) return false
      if (name != other.name) return false
      if (payload != other.payload) return false
      if (duration != other.duration) return false
      return true
    }

    /**
     * Folds three field hashes left to right: with hashes 2, 5 and 7 the result is (2 * 31 + 5) *
     * 31 + 7 = 2084.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + payload.hashCode()) * 31 + duration.hashCode()

    override fun toString(): String =
      "b006300630063c0063c(onGetStatsCompleted=$name, asInterface=$payload, b006300630063c0063c=$duration)"
  }

  public data class TimedEvent(
    public val value: Long,
    public val label: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "asBinder(IPackageStatsObserver\$Stub=$value, asInterface=$label, IPackageStatsObserver=$duration)"
  }

  public data class ScopedEvent(
    public val label: String,
    public val key: ScopeKey,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "dppppp(IPackageStatsObserver=$label, IPackageStatsObserver\$Stub=$key, onGetStatsCompleted=$duration)"
  }

  /**
   * Unlike the other variants, duration comes first and has no default, so component1() returns
   * the duration and positional construction must pass it before value.
   */
  public data class ValueEvent(
    override val duration: Duration,
    public val value: Long,
  ) : Event() {
    override fun toString(): String =
      "onTransact(IPackageStatsObserver\$Stub=$duration, asInterface=$value)"
  }

  public data class LabelEvent(
    public val label: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bccc00630063c(asInterface=$label, IPackageStatsObserver=$duration)"
  }

  public data class TaggedEvent(
    public val tag: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bc00630063c0063c(IPackageStatsObserver=$tag, onGetStatsCompleted=$duration)"
  }

  public data class PlainEvent(
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bcc00630063c0063(onGetStatsCompleted=$duration)"
  }

  public data class StatusEvent(
    public val status: String,
    public val visible: Boolean = false,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "PackageStats(b006300630063c0063c=$status, IPackageStatsObserver=$visible, onGetStatsCompleted=$duration)"
  }

  public data class FlagEvent(
    public val label: String,
    public val flag: Boolean = false,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bcc0063cc0063(IPackageStatsObserver\$Stub=$label, asInterface=$flag, b006300630063c0063c=$duration)"
  }

  public data class DefaultEvent(
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "b00630063c0063c0063(asInterface=$duration)"
  }

  public data class TextEvent(
    public val text: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bcc006300630063c(IPackageStatsObserver=$text, onGetStatsCompleted=$duration)"
  }

  public data class MessageEvent(
    public val message: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "1(IPackageStatsObserver=$message, asInterface=$duration)"
  }

  public data class EmptyEvent(
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "writeToParcel(onGetStatsCompleted=$duration)"
  }

  public data class SyncEvent(
    public val category: Category,
    public val key: String,
    public val value: String?,
    public val detail: String?,
    public val exception: SynchronizationException?,
    public val extras: Map<String, Any>?,
    @JvmField public val extra: Boolean = false,
    override val duration: Duration = Duration(),
    public val isAuto: Boolean = false,
  ) : Event() {
    override fun toString(): String =
      "describeContents(asBinder=$category, IPackageStatsObserver\$Stub\$dppppp=$key, bc00630063c0063c=$value, " +
        "b006300630063c0063c=$detail, onGetStatsCompleted=$exception, asInterface=$extras, bccc00630063c=$extra, " +
        "IPackageStatsObserver\$Stub=$duration, IPackageStatsObserver=$isAuto)"
  }

  /**
   * Duration has no default here, so every caller must supply it, as with MapEvent,
   * OptionalSourceEvent, PlacementEvent, ItemEvent and ValueEvent.
   */
  public data class SourceEvent(
    public val source: EventSource,
    public val name: String,
    public val flag: Boolean,
    public val extras: Map<String, Any>,
    override val duration: Duration,
  ) : Event() {
    override fun toString(): String =
      "toString(asInterface=$source, b006300630063c0063c=$name, IPackageStatsObserver\$Stub=$flag, " +
        "onGetStatsCompleted=$extras, IPackageStatsObserver=$duration)"
  }

  public data class MapEvent(
    public val key: String,
    public val value: String,
    public val destination: String,
    public val extras: Map<String, Any>,
    override val duration: Duration,
  ) : Event() {
    override fun toString(): String =
      "bc0063cc00630063(IPackageStatsObserver=$key, IPackageStatsObserver\$Stub=$value, " +
        "onGetStatsCompleted=$destination, b006300630063c0063c=$extras, asInterface=$duration)"
  }

  public data class ObjectEvent(
    public val payload: Any,
    public val name: String,
    public val extras: Map<String, Any>,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "read(IPackageStatsObserver=$payload, b006300630063c0063c=$name, IPackageStatsObserver\$Stub=$extras, " +
        "onGetStatsCompleted=$duration)"
  }

  /**
   * Both source and name accept null, and two events with null in the same slots compare equal on
   * those fields.
   */
  public data class OptionalSourceEvent(
    public val source: EventSource?,
    public val name: String?,
    public val extras: Map<String, Any>,
    override val duration: Duration,
  ) : Event() {
    override fun toString(): String =
      "RemoteActionCompatParcelizer(onGetStatsCompleted=$source, IPackageStatsObserver=$name, " +
        "b006300630063c0063c=$extras, asInterface=$duration)"
  }

  /**
   * The two Long values are nullable independently, so either, both or neither may be present.
   */
  public data class PlacementEvent(
    public val name: String,
    public val first: Long?,
    public val second: Long?,
    public val placement: Placement,
    public val extras: Map<String, Any>,
    override val duration: Duration,
  ) : Event() {
    override fun toString(): String =
      "newArray(onGetStatsCompleted=$name, IPackageStatsObserver\$Stub\$dppppp=$first, " +
        "IPackageStatsObserver=$second, IPackageStatsObserver\$Stub=$placement, asInterface=$extras, " +
        "b006300630063c0063c=$duration)"
  }

  /**
   * Unlike ErrorEvent, throwable and detail are non-null here, and value is an optional Long.
   */
  public data class FailureEvent(
    public val name: String,
    public val value: Long?,
    public val detail: String,
    public val origin: Origin,
    public val throwable: Throwable,
    public val extras: Map<String, Any>,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "bcccc00630063(IPackageStatsObserver=$name, onTransact=$value, IPackageStatsObserver\$Stub=$detail, " +
        "b006300630063c0063c=$origin, bccc00630063c=$throwable, onGetStatsCompleted=$extras, asInterface=$duration)"
  }

  /**
   * Only number and detail start out set, both to null. The six lateinit fields must be assigned
   * before equals, hashCode or toString is called.
   */
  public class DetailEvent protected constructor() : Event() {
    public lateinit var label: String
      private set

    public var number: Long? = null
      private set

    public lateinit var name: String
      private set

    public lateinit var origin: Origin
      private set

    public lateinit var reference: String
      private set

    public var detail: String? = null
      private set

    public lateinit var extras: Map<String, Any>
      private set

    override lateinit var duration: Duration
      private set

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DetailEvent) return false
      if (label != other.label) return false
      if (number != other.number) return false
      if (name != other.name) return false
      if (origin != other.origin) return false
      if (reference != other.reference) return false
      if (detail != other.detail) return false
      if (extras != other.extras) return false
      if (duration != other.duration) return false
      return true
    }

    /**
     * Uses the same 31-multiplier chain as a data class, with a null number or detail contributing
     * 0: label hash 1 and a null number gives 1 * 31 + 0 = 31 before name is folded in.
     */
    override fun hashCode(): Int {
      var result = label.hashCode()
      result = result * 31 + (number?.hashCode() ?: 0)
      result = result * 31 + name.hashCode()
      result = result * 31 + origin.hashCode()
      result = result * 31 + reference.hashCode()
      result = result * 31 + (detail?.hashCode() ?: 0)
      result = result * 31 + extras.hashCode()
      result = result * 31 + duration.hashCode()
      return result
    }

    override fun toString(): String =
      "createFromParcel(IPackageStatsObserver=$label, onTransact=$number, IPackageStatsObserver\$Stub=$name, " +
        "bc00630063c0063c=$origin, asBinder=$reference, b006300630063c0063c=$detail, asInterface=$extras, " +
        "onGetStatsCompleted=$duration)"
  }

  public data class IdleEvent(
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "ItemReceiver(b006300630063c0063c=$duration)"
  }

  public data class ItemEvent(
    public val item: Any,
    public val extras: Map<String, Any>,
    override val duration: Duration,
  ) : Event() {
    override fun toString(): String =
      "MediaItem(IPackageStatsObserver=$item, onGetStatsCompleted=$extras, b006300630063c0063c=$duration)"
  }

  /**
   * Value starts at 0.0, but anchor and duration are lateinit, so they must be set before the
   * object is compared, hashed or printed.
   */
  public class AnchorEvent protected constructor() : Event() {
    public lateinit var anchor: Anchor
      private set

    public var value: Double = 0.0
      private set

    override lateinit var duration: Duration
      private set

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnchorEvent) return false
      if (anchor != other.anchor) return false
      // Double.compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
      // keeps equals consistent with Double.hashCode below.
      if (value.compareTo(other.value) != 0) return false
      if (duration != other.duration) return false
      return true
    }

    /**
     * Double.hashCode gives distinct hashes for 0.0 and -0.0, matching the compareTo-based
     * equality above.
     */
    override fun hashCode(): Int = (anchor.hashCode() * 31 + value.hashCode()) * 31 + duration.hashCode()

    override fun toString(): String =
      "IconCompatParcelizer(IPackageStatsObserver=$anchor, IPackageStatsObserver\$Stub=$value, " +
        "onGetStatsCompleted=$duration)"
  }

  public data class NoteEvent(
    public val note: String,
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "write(b006300630063c0063c=$note, IPackageStatsObserver\$Stub=$duration)"
  }

  /**
   * Like PlainEvent, DefaultEvent, EmptyEvent and IdleEvent, this variant carries only a duration.
   * Data-class equals also checks the class, so two such variants with equal durations are still
   * unequal.
   */
  public data class ResultEvent(
    override val duration: Duration = Duration(),
  ) : Event() {
    override fun toString(): String =
      "CustomActionResultReceiver(onGetStatsCompleted=$duration)"
  }
}
