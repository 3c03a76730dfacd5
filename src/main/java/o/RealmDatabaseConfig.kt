/*
 * Holds the settings for one Realm database (name, schema version, object classes, an optional
 * byte payload and an optional migration) and gives them value semantics: two configs with equal
 * fields and equal payload bytes are equal and hash alike.
 */
package o

import io.realm.kotlin.migration.RealmMigration
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

public class RealmDatabaseConfig(
    public val name: String,
    public val version: Long,
    public val classes: Set<KClass<out TypedRealmObject>>,
    public val payload: ByteArray?,
    public val migration: RealmMigration? = null,
) {
    // Byte arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base-class
        // instance.
        if (other == null || javaClass != other.javaClass) return false
        other as RealmDatabaseConfig
        if (name != other.name) return false
        if (version != other.version) return false
        if (classes != other.classes) return false
        if (migration != other.migration) return false
        // A null payload matches only another null, so null and an empty array are unequal.
        if (payload != null) {
            if (other.payload == null) return false
            if (!payload.contentEquals(other.payload)) return false
        } else if (other.payload != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + version.hashCode()
        result = result * 31 + classes.hashCode()
        result = result * 31 + (migration?.hashCode() ?: 0)
        // The payload is hashed by its contents, and a null payload adds 0.
        result = result * 31 + (payload?.contentHashCode() ?: 0)
        return result
    }

    /**
     * The payload's bytes are printed instead of the array reference.
     */
    override fun toString(): String =
        "getSmallestDisplacement(IPackageStatsObserver=" + name +
            ", asInterface=" + version +
            ", b006300630063c0063c=" + classes +
            ", onGetStatsCompleted=" + payload.contentToString() +
            ", IPackageStatsObserver\$Stub=" + migration + ")"
}

// The name the Realm configurations' callers give it.
typealias RealmConfig = RealmDatabaseConfig
