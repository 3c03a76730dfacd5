/*
 * Holds app market settings: two nullable Boolean flags and a nullable link to a
 * RumConfigurationEntity, readable and writable both before and after the object is stored in
 * Realm. Each accessor first checks io_realm_kotlin_objectReference. When it is null the object is
 * unmanaged and plain backing fields are used. Otherwise values are read and written through
 * RealmInterop by property key. Writes check validity and use a per-call tracking allocator that
 * is freed once the value is set. A link write first turns an unmanaged entity into a managed
 * copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

import java.util.LinkedHashMap

import kotlin.reflect.KMutableProperty1

public open class AppSettingsMarketEntity : RealmObject, RealmObjectInternal {
  /**
   * Used only while the object is unmanaged; once managed, the getter reads the native value and
   * ignores this field.
   */
  private var clearBasket: Boolean? = null

  private var nutritionCalculator: Boolean? = null

  private var rumConfiguration: RumConfigurationEntity? = null

public fun getClearBasket(): Boolean? {
    // A null reference means the object is unmanaged, so the backing field is returned instead of
    // querying native storage.
    val obj = io_realm_kotlin_objectReference
    return if (obj == null) {
      clearBasket
    } else {
      // This shared allocator is used for reads without a matching free, unlike the tracking
      // allocator that writes create and release.
      val allocator: MemAllocator = JvmMemAllocator
      // propertyInfoOrThrow throws if the class schema has no property with this name, so the
      // string must match the schema exactly.
      val value: RealmValue = RealmInterop.realm_get_value(allocator, obj.objectPointer,
          obj.propertyInfoOrThrow("clearBasket").key)
      // A null native value maps to a null Boolean
      if (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value.value.get_boolean()
    }
}

public fun setNutritionCalculator(nutritionCalculator: Boolean?) {
    val obj = io_realm_kotlin_objectReference
    
    if (obj == null) {
      this.nutritionCalculator = nutritionCalculator
    } else {
      // Fails early if the managed object is no longer valid, before any key lookup or write
      // happens.
      obj.checkValid()
      val key: PropertyKey = obj.propertyInfoOrThrow("nutritionCalculator").key
      val metadata: ClassMetadata = obj.metadata
      val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
      // A class without a primary key yields null here, which skips the primary key check below.
      val primaryKey: PropertyKey? = primaryKeyProperty?.key
      // The primary key of a managed object must not be changed
      if (primaryKey != null && key == primaryKey) {
        val name = metadata[primaryKey]!!.name
        throw IllegalArgumentException("Cannot update primary key property '" + obj.className + "." + name + "'")
      }
      // The tracking allocator owns the transport memory until free is called, so free must come
      // after setValueTransportByKey has used the transport.
      val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      // null writes a null transport. A Boolean such as true falls through to the else branch and
      // is written with booleanTransport(true).
      when (val value: Any? = nutritionCalculator) {
        null -> RealmObjectHelper.setValueTransportByKey(obj, key, allocator.nullTransport())
        is String -> RealmObjectHelper.setValueTransportByKey(obj, key, allocator.stringTransport(value))
        is ByteArray -> RealmObjectHelper.setValueTransportByKey(obj, key, allocator.byteArrayTransport(value))
        is Long -> RealmObjectHelper.setValueTransportByKey(obj, key, allocator.longTransport(value))
        else -> RealmObjectHelper.setValueTransportByKey(obj, key, allocator.booleanTransport(nutritionCalculator))
      }
      allocator.free()
    }

}

public fun getNutritionCalculator(): Boolean? {
    val obj = io_realm_kotlin_objectReference
    return if (obj == null) {
      nutritionCalculator
    } else {
      val allocator: MemAllocator = JvmMemAllocator
      val value: RealmValue = RealmInterop.realm_get_value(allocator, obj.objectPointer,
          obj.propertyInfoOrThrow("nutritionCalculator").key)
      // A null native value maps to a null Boolean
      if (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value.value.get_boolean()
    }
}

public fun setRumConfiguration(rumConfiguration: RumConfigurationEntity?) {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) {
      this.rumConfiguration = rumConfiguration
    } else {
      // Copies made below use UpdatePolicy.ALL. The cache is new on each call, so nothing copied
      // is reused across calls.
      val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
      val cache: MutableMap<BaseRealmObject, BaseRealmObject> = LinkedHashMap()
      obj.checkValid()
      val key: PropertyKey = obj.propertyInfoOrThrow("rumConfiguration").key
      obj.checkValid()
      val mediator: Mediator = obj.mediator
      // The realm version this object belongs to; a linked managed object must have exactly this
      // owner.
      val owner: RealmReference = obj.owner
      // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
      val managedObject: BaseRealmObject? = if (rumConfiguration != null) {
        val objectReference = rumConfiguration.getRealmObjectReference()
        if (objectReference != null) {
          // A managed object from a different realm reference is rejected rather than linked.
          if (objectReference.owner != owner) {
            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
          }
          rumConfiguration
        } else {
          // Requires a live writable realm and returns the managed copy, which is what gets
          // linked.
          copyToRealm(mediator, owner.asValidLiveRealmReference(), rumConfiguration, updatePolicy, cache)
        }
      } else {
        null
      }
      // A null value gives a null reference, so the realmObjectTransport clears the link.
      val reference: RealmObjectReference<*>? = managedObject?.getRealmObjectReference()
      val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      RealmObjectHelper.setValueTransportByKey(obj, key, allocator.realmObjectTransport(reference))
      allocator.free()
    }
}

public fun getRumConfiguration(): RumConfigurationEntity? {
    val obj = io_realm_kotlin_objectReference
    return if (obj == null) {
      rumConfiguration
    } else {
      obj.checkValid()
      val key: PropertyKey = obj.propertyInfoOrThrow("rumConfiguration").key
      val allocator: MemAllocator = JvmMemAllocator
      // The null check must come before asLink, since only a non-null value holds a link.
      if (RealmInterop.realm_get_value(allocator, obj.objectPointer, key).value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
        null
      } else {
        // The linked row is wrapped with this object's mediator and owner, so the returned entity
        // belongs to the same realm version as its parent.
        RealmInterop.realm_get_value(allocator, obj.objectPointer, key).asLink()
            .toRealmObject(RumConfigurationEntity::class, obj.mediator, obj.owner) as RumConfigurationEntity
      }
    }
}

  public companion object {
    private var io_realm_kotlin_propertyMap: Map<String, KMutableProperty1<RealmObject, Any?>>? = null
  }
}
