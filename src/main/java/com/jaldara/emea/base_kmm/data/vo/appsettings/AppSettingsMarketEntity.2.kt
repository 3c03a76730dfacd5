// The accessors below reach Realm's library-internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

import java.util.LinkedHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Each object is either unmanaged or managed. While io_realm_kotlin_objectReference is null it is
 * unmanaged, and upgrade uses a local field. Once a reference is set, both upgrade accessors read
 * and write the native object through that reference.
 */
class AppSettingsMarketEntity : RealmObject, RealmObjectInternal {

    /**
     * Used only while the object is unmanaged. When a reference exists, neither accessor touches
     * it, so a value stored here earlier is not read back.
     */
    private var upgradeEntity: AppUpgradeContainerEntity? = null
    /**
     * A write links to another realm object. An unmanaged value is copied into this object's realm
     * first, a value managed elsewhere is rejected, and null clears the link.
     */
    var upgrade: AppUpgradeContainerEntity?
        set(value) {
            // Read the reference once into a local so that the managed and unmanaged branches act
            // on the same snapshot of it.
            val _io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            if (_io_realm_kotlin_objectReference != null) {
                // ALL is passed to copyToRealm. If the realm already holds an object with the same
                // primary key, that object is updated instead of the copy failing.
                val updatePolicy = UpdatePolicy.ALL
                // A fresh cache for each assignment. copyToRealm uses it to map each unmanaged
                // object to its managed copy, so an object reached twice in one graph is copied
                // once.
                val cache: MutableMap<BaseRealmObject, BaseRealmObject> = LinkedHashMap()
                // Fails fast if the reference can no longer be used, before any schema lookup or
                // native call.
                _io_realm_kotlin_objectReference.checkValid()
                // propertyInfoOrThrow throws if the schema has no "upgrade" property. The key it
                // returns identifies the column in the native get and set calls.
                val key = _io_realm_kotlin_objectReference.propertyInfoOrThrow("upgrade").key
                _io_realm_kotlin_objectReference.checkValid()
                val mediator = _io_realm_kotlin_objectReference.mediator
                val owner = _io_realm_kotlin_objectReference.owner
                // Held as BaseRealmObject so that the managed copy returned by copyToRealm can
                // replace the caller's unmanaged value.
                var realmObject: BaseRealmObject? = value
                if (realmObject != null) {
                    // A null reference means the value is unmanaged and must be copied. A non-null
                    // reference means it is already managed, and only its owner is checked.
                    val existingReference = realmObject.realmObjectReference
                    if (existingReference == null) {
                        // Unmanaged objects are copied into the realm first.
                        realmObject = copyToRealm(
                            mediator,
                            owner.asValidLiveRealmReference(),
                            realmObject,
                            updatePolicy,
                            cache
                        )
                    } else if (existingReference.owner != owner) {
                        // The value is managed but belongs to a different owner than this object,
                        // for example another realm instance or version. Linking to it directly is
                        // refused.
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                }
                // Null when value is null, which makes the stored link empty. Otherwise this is
                // the managed reference, either the original one or the one from the copy.
                val reference = realmObject?.realmObjectReference
                // The transport is built in natively allocated memory that this tracking allocator
                // owns until free is called.
                val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
                // Writes the link, or null, into the "upgrade" column of the native object that
                // this reference points to.
                RealmObjectHelper.setValueTransportByKey(
                    _io_realm_kotlin_objectReference,
                    key,
                    allocator.realmObjectTransport(reference)
                )
                // Released only after the set call has consumed the transport.
                allocator.free()
            } else {
                // Unmanaged path: the value is stored as is, with no copy and no owner check.
                upgradeEntity = value
            }
        }
        get() {
            // Same null-reference test as the setter, so both accessors agree on which storage is
            // live.
            val _io_realm_kotlin_objectReference = this.io_realm_kotlin_objectReference
            if (_io_realm_kotlin_objectReference == null) {
                return upgradeEntity
            }
            _io_realm_kotlin_objectReference.checkValid()
            val key = _io_realm_kotlin_objectReference.propertyInfoOrThrow("upgrade").key
            val allocator: MemAllocator = JvmMemAllocator
            // The native value is read once to test for a null link. If it is not null, it is read
            // again, and the link is turned into an AppUpgradeContainerEntity that shares this
            // object's mediator and owner.
            val realmObject: BaseRealmObject? = if (RealmInterop.realm_get_value(
                    allocator,
                    _io_realm_kotlin_objectReference.objectPointer,
                    key
                ).value.type == ValueType.RLM_TYPE_NULL.nativeValue
            ) {
                null
            } else {
                RealmInterop.realm_get_value(
                    allocator,
                    _io_realm_kotlin_objectReference.objectPointer,
                    key
                ).value.asLink().toRealmObject(
                    AppUpgradeContainerEntity::class,
                    _io_realm_kotlin_objectReference.mediator,
                    _io_realm_kotlin_objectReference.owner
                )
            }
            // Safe to narrow to AppUpgradeContainerEntity because toRealmObject was asked for that
            // class.
            return realmObject as AppUpgradeContainerEntity?
        }
    /**
     * From here on, the properties are plain fields with defaults: null for optional entries, 0L
     * for lastupdate and 0 for id. Each is listed by its schema name in the companion's fields
     * map.
     */
    var userId: String? =
        null
    var lastupdate: Long =  0L

    /**
     * primaryKey in the companion points at this property. Objects that never set it all share the
     * key 0.
     */
    var id: Int =  0

    var credentialsVN: CredentialsEntity? =
        null

    var pay: FeaturePayEntity? =
        null

    var scan: FeatureScanEntity? =
        null

    var partnerDiscount: Boolean? =
        null

    var reload: FeatureEnabledAndAmountsEntity? =
        null

    var autoReload: FeatureEnabledAndAmountsEntity? =
        null

    var starsInOrderJourney: Boolean? =
        null

    var favouriteStores: Boolean? =
        null

    var doubleOptIn: Boolean? =
        null

    var disablePrevOrders: Boolean? =
        null

    var svcWidgets: Boolean? =
        null

    var clearBasket: Boolean? = null

    var transactionHistoryMaintenance: Boolean? =
        null

    var nutritionCalculator: Boolean? = null

    var inMobileRelay: InMobileRelayEntity? = null

    var rumConfiguration: RumConfigurationEntity? =
        null

    /**
     * Null until the object becomes managed. Both upgrade accessors branch on this value.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<AppSettingsMarketEntity>? = null

    companion object {
        /**
         * The class token that callers use to identify this schema class without reflecting on an
         * instance.
         */
        @JvmStatic
        val kotlinClass: KClass<AppSettingsMarketEntity> = AppSettingsMarketEntity::class

        /**
         * The schema name. It must match the name that the realm stores for this class.
         */
        @JvmStatic
        val className: String = "AppSettingsMarketEntity"

        // Schema property name to its accessor.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val fields: Map<String, KMutableProperty1<RealmObject, Any?>> = mapOf(
            Pair("upgrade", AppSettingsMarketEntity::upgrade as KMutableProperty1<RealmObject, Any?>),
            Pair("credentialsVN", AppSettingsMarketEntity::credentialsVN as KMutableProperty1<RealmObject, Any?>),
            Pair("pay", AppSettingsMarketEntity::pay as KMutableProperty1<RealmObject, Any?>),
            Pair("scan", AppSettingsMarketEntity::scan as KMutableProperty1<RealmObject, Any?>),
            Pair("partnerDiscount", AppSettingsMarketEntity::partnerDiscount as KMutableProperty1<RealmObject, Any?>),
            Pair("starsInOrderJourney", AppSettingsMarketEntity::starsInOrderJourney as KMutableProperty1<RealmObject, Any?>),
            Pair("favouriteStores", AppSettingsMarketEntity::favouriteStores as KMutableProperty1<RealmObject, Any?>),
            Pair("doubleOptIn", AppSettingsMarketEntity::doubleOptIn as KMutableProperty1<RealmObject, Any?>),
            Pair("disablePrevOrders", AppSettingsMarketEntity::disablePrevOrders as KMutableProperty1<RealmObject, Any?>),
            Pair("transactionHistoryMaintenance", AppSettingsMarketEntity::transactionHistoryMaintenance as KMutableProperty1<RealmObject, Any?>),
            Pair("reload", AppSettingsMarketEntity::reload as KMutableProperty1<RealmObject, Any?>),
            Pair("autoReload", AppSettingsMarketEntity::autoReload as KMutableProperty1<RealmObject, Any?>),
            Pair("svcWidgets", AppSettingsMarketEntity::svcWidgets as KMutableProperty1<RealmObject, Any?>),
            Pair("clearBasket", AppSettingsMarketEntity::clearBasket as KMutableProperty1<RealmObject, Any?>),
            Pair("nutritionCalculator", AppSettingsMarketEntity::nutritionCalculator as KMutableProperty1<RealmObject, Any?>),
            Pair("rumConfiguration", AppSettingsMarketEntity::rumConfiguration as KMutableProperty1<RealmObject, Any?>),
            Pair("inMobileRelay", AppSettingsMarketEntity::inMobileRelay as KMutableProperty1<RealmObject, Any?>),
            Pair("userId", AppSettingsMarketEntity::userId as KMutableProperty1<RealmObject, Any?>),
            Pair("lastupdate", AppSettingsMarketEntity::lastupdate as KMutableProperty1<RealmObject, Any?>),
            Pair("id", AppSettingsMarketEntity::id as KMutableProperty1<RealmObject, Any?>)
        )

        /**
         * The cast widens the property's value type to Any? so that it can be read and written
         * generically alongside the fields map.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val primaryKey: KMutableProperty1<AppSettingsMarketEntity, Any?> =
            AppSettingsMarketEntity::id as KMutableProperty1<AppSettingsMarketEntity, Any?>

        /**
         * STANDARD marks a top-level class rather than an embedded one, which fits it having its
         * own primary key.
         */
        @JvmStatic
        val classKind: RealmClassKind = RealmClassKind.STANDARD
    }
}
