/*
 * Stores one market's nullable feature flags and a link to a FeatureEnabledAndAmountsEntity in a
 * Realm object that can be either unmanaged or managed. Each accessor first checks
 * io_realm_kotlin_objectReference: when it is null, reads and writes use a plain Kotlin backing
 * field. When it is set, they go through RealmInterop to native storage, using the property key
 * looked up by its schema name. Managed writes check that the object is still valid, refuse to
 * change a primary key, encode the value in a transport from a tracking allocator and free that
 * allocator after the write. The link setter copies unmanaged objects into the realm and rejects
 * managed ones that belong to a different owner.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

/**
 * The no-argument constructor builds an unmanaged instance, so every property starts in its
 * backing field until a realm attaches a reference.
 */
public class AppSettingsMarketEntity() : RealmObject, RealmObjectInternal {
  public var disableCreateProfile: Boolean?
    get() {
        // An unmanaged object has no reference, so the Elvis operator returns the backing field
        // without touching native storage.
        val objectReference = io_realm_kotlin_objectReference ?: return disableCreateProfile_
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("disableCreateProfile").key)
        // The transport type tells a stored null apart from a Boolean; for example, a stored true
        // has a non-null type and comes back as true through _boolean.
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            disableCreateProfile_ = value
        } else {
            // Writes are refused on an object that is no longer valid before any key lookup or
            // native call.
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("disableCreateProfile").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // The key is compared with the schema's primary key so that a primary key cannot be
            // changed after insertion; if they match, the message names the property as
            // Class.property.
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            // Native transports are allocated here and released by free() right after
            // setValueTransportByKey, so no transport may be kept past this call.
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  /**
   * Holds the flag only while the object is unmanaged; once managed, the accessor above reads
   * native storage and ignores this field.
   */
  public var disableCreateProfile_: Boolean? = null

  /**
   * Follows the same unmanaged-field or native-storage pattern as disableCreateProfile, keyed by
   * the schema name disableRewardsCN.
   */
  public var disableRewardsCN: Boolean?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return disableRewardsCN_
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("disableRewardsCN").key)
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            disableRewardsCN_ = value
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("disableRewardsCN").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  public var disableRewardsCN_: Boolean? = null

  /**
   * Follows the same pattern, keyed by disableUnlinkPayment; null is stored as a native null, not
   * as false.
   */
  public var disableUnlinkPayment: Boolean?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return disableUnlinkPayment_
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("disableUnlinkPayment").key)
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            disableUnlinkPayment_ = value
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("disableUnlinkPayment").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  public var disableUnlinkPayment_: Boolean? = null

  /**
   * Follows the same pattern, keyed by disablePrevOrders; its backing field is private, unlike the
   * ones above.
   */
  public var disablePrevOrders: Boolean?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return disablePrevOrders_
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("disablePrevOrders").key)
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            disablePrevOrders_ = value
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("disablePrevOrders").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  private var disablePrevOrders_: Boolean? = null

  /**
   * Follows the same pattern, keyed by disableOrderPayment.
   */
  public var disableOrderPayment: Boolean?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return disableOrderPayment_
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("disableOrderPayment").key)
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            disableOrderPayment_ = value
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("disableOrderPayment").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  private var disableOrderPayment_: Boolean? = null

  /**
   * Exposes a to-one link; when managed, the linked object is built from native storage on each
   * read rather than taken from a field.
   */
  public var `$featureEnabledAndAmounts`: FeatureEnabledAndAmountsEntity?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return featureEnabledAndAmounts
        objectReference.checkValid()
        // The link is read from the schema property named reload.
        val key = objectReference.propertyInfoOrThrow("reload").key
        // The first read only checks for null; a second read then turns the stored link into a
        // FeatureEnabledAndAmountsEntity bound to this object's mediator and owner.
        val isNull = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer, key)
                .type == ValueType.RLM_TYPE_NULL.nativeValue
        return if (isNull) null else RealmInterop.realm_get_value(JvmMemAllocator,
                objectReference.objectPointer, key).asLink().toRealmObject(
                FeatureEnabledAndAmountsEntity::class, objectReference.mediator, objectReference.owner)
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            featureEnabledAndAmounts = value
        } else {
            // UpdatePolicy.ALL and a new identity cache are used only if an unmanaged value has to
            // be copied into the realm during this assignment.
            val updatePolicy = UpdatePolicy.ALL
            val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("reload").key
            objectReference.checkValid()
            val mediator = objectReference.mediator
            val owner = objectReference.owner
            // Objects already managed by another realm version are rejected; unmanaged ones are copied in
            val realmObject: BaseRealmObject? = if (value != null) {
                val existingReference = value.realmObjectReference
                if (existingReference != null) {
                    // A managed value must share this object's owner; a value from another realm
                    // version is rejected, not linked.
                    if (existingReference.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                    value
                } else {
                    // An unmanaged value is copied into the realm first, and the managed copy, not
                    // the caller's instance, is what gets linked.
                    copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
                }
            } else {
                null
            }
            // A null value yields a null reference, so the transport below clears the link.
            val reference = if (realmObject != null) realmObject.realmObjectReference else null
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    allocator.realmObjectTransport(reference))
            allocator.free()
        }
    }

  /**
   * Holds the linked entity only while this object is unmanaged.
   */
  private var featureEnabledAndAmounts: FeatureEnabledAndAmountsEntity? = null

  /**
   * Stored under the schema name transactionHistoryMaintenance and read and written like the
   * Boolean flags above.
   */
  public var `$transactionHistoryMaintenance`: Boolean?
    get() {
        val objectReference = io_realm_kotlin_objectReference ?: return transactionHistoryMaintenance
        val transport = RealmInterop.realm_get_value(JvmMemAllocator, objectReference.objectPointer,
                objectReference.propertyInfoOrThrow("transactionHistoryMaintenance").key)
        return if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport._boolean
    }
    set(value) {
        val objectReference = io_realm_kotlin_objectReference
        if (objectReference == null) {
            transactionHistoryMaintenance = value
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("transactionHistoryMaintenance").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && key == primaryKey) {
                val name = metadata.get(primaryKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" +
                        objectReference.className + "." + name + "'")
            }
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(objectReference, key,
                    if (value == null) allocator.nullTransport() else allocator.booleanTransport(value))
            allocator.free()
        }
    }

  /**
   * Backing field for the unmanaged case, reached only through the accessor above.
   */
  private var transactionHistoryMaintenance: Boolean? = null

  /**
   * No reference exists yet during construction, so this assignment goes through the setter into
   * disableCreateProfile_; a new unmanaged object therefore reports false, not null.
   */
  init {
    disableCreateProfile = false
  }

  /**
   * Calls the disableRewardsCN getter, so it returns the native value when managed and the backing
   * field when unmanaged.
   */
  public fun disableRewardsCN_(): Boolean? = disableRewardsCN
}
