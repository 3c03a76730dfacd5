/*
 * Defines a menu record that either stands alone or is bound to a stored Realm row, and routes its
 * accessors accordingly. Each accessor for seqNumber, sku and the default flag checks the object
 * reference first: when it is null the value lives in a private field, otherwise it is read from
 * or written to native storage through RealmInterop and RealmObjectHelper. Setters refuse to
 * overwrite the class's primary key property and wrap each value in a transport from a tracking
 * allocator that is freed after the write. Options, name and products are held only in fields
 * here, with options reachable through a getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.order_kmm.data.vo

import core.Entity
import core.MenuOption
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

// Realm model for a menu. The sequence number, SKU and default flag accessors read and
// write through the Realm object reference when the object is managed, and use the
// local fields otherwise.
open class MenuEntity : RealmObject, Entity<MenuEntity>, RealmObjectInternal {
  /**
   * Starts at -1 until set; once the object is managed, getSeqNumber reads the stored column and
   * ignores this field.
   */
  private var seqNumber: Long = -1L

  /**
   * Initialised to an empty list so getOptions never returns null.
   */
  private var options: RealmList<MenuOption> = realmListOf()

  private var sku: String? = null

  private var defaultFlag: Boolean = false

  private var name: String = ""

  private var products: RealmList<MenuProduct> = realmListOf()

  fun setSeqNumber(value: Long) {
    // A null reference means the object is not managed, so the local field is the only storage.
    val obj = io_realm_kotlin_objectReference
    if (obj == null) {
      this.seqNumber = value
    } else {
      run {
        val propertyName = "seqNumber"
        val operator: RealmObjectHelper = RealmObjectHelper
        val instance: Any? = value
        // Validity is checked before any native access, so a write to a deleted or closed object
        // fails here instead of in native code.
        obj.checkValid()
        val key: PropertyKey = obj.propertyInfoOrThrow(propertyName).key
        val metadata: ClassMetadata = obj.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && key == primaryKey) {
          val fieldName: String = metadata[primaryKey]!!.name
          throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${fieldName}'")
        } else {
          // The tracking allocator owns the native memory behind the transport built below, which
          // is why free is called after the write.
          val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
          if (instance is String) {
            operator.setValueTransportByKey(obj, key, allocator.stringTransport(instance))
          } else if (instance is ByteArray) {
            operator.setValueTransportByKey(obj, key, allocator.byteArrayTransport(instance))
          } else {
            // The value is a Long boxed as Any?, so the String and ByteArray checks fail and this
            // branch runs; for example, setSeqNumber(7) stores longTransport(7).
            operator.setValueTransportByKey(obj, key, allocator.longTransport(instance as Long))
          }

          allocator.free()
        }
      }
    }
  }

  fun getSeqNumber(): Long {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) return this.seqNumber

    val transport: RealmValue = RealmInterop.realm_get_value(
      JvmMemAllocator, obj.objectPointer, obj.propertyInfoOrThrow("seqNumber").key
    )
    // A stored null is turned into a Kotlin null, which lets the following line react to it.
    val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
      true -> null
      false -> transport
    }
    // If the column holds null, the chain yields null and the !! throws a NullPointerException
    // rather than returning a default.
    return value?.value?.integer!!
  }

  fun setSku(value: String?) {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) {
      this.sku = value
    } else {
      val propertyName: String = "sku"
      val operator: RealmObjectHelper = RealmObjectHelper
      obj.checkValid()
      val key: PropertyKey = obj.propertyInfoOrThrow(propertyName).key
      val metadata: ClassMetadata = obj.metadata
      val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
      val primaryKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null
      // The primary key of a managed object cannot be changed
      if (primaryKey != null && key == primaryKey) {
        val fieldName: String = metadata[primaryKey]!!.name
        throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${fieldName}'")
      } else {
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // The try/finally releases the allocator's memory even if the native write throws.
        try {
          if (value == null) {
            // Passing null clears the stored column instead of writing an empty string.
            operator.setValueTransportByKey(obj, key, allocator.nullTransport())
          } else {
            operator.setValueTransportByKey(obj, key, allocator.stringTransport(value))
          }
        } finally {
          allocator.free()
        }
      }
    }
  }

  fun getSku(): String? {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) return this.sku

    val transport: RealmValue = RealmInterop.realm_get_value(
      JvmMemAllocator, obj.objectPointer, obj.propertyInfoOrThrow("sku").key
    )
    val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
      true -> null
      false -> transport
    }
    // Unlike the Long and Boolean getters, a stored null comes back as null here without throwing.
    return value?.value?.string
  }

  fun setDefault(value: Boolean) {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) {
      this.defaultFlag = value
    } else {
      run {
        // The stored property is named "default", while the local field is defaultFlag.
        val propertyName = "default"
        val operator: RealmObjectHelper = RealmObjectHelper
        val instance: Any? = value
        obj.checkValid()
        val key: PropertyKey = obj.propertyInfoOrThrow(propertyName).key
        val metadata: ClassMetadata = obj.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && key == primaryKey) {
          val fieldName: String = metadata[primaryKey]!!.name
          throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${fieldName}'")
        } else {
          val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
          if (instance is String) {
            operator.setValueTransportByKey(obj, key, allocator.stringTransport(instance))
          } else if (instance is ByteArray) {
            operator.setValueTransportByKey(obj, key, allocator.byteArrayTransport(instance))
          } else if (instance is Long) {
            operator.setValueTransportByKey(obj, key, allocator.longTransport(instance))
          } else {
            // A Boolean fails the String, ByteArray and Long checks, so setDefault(true) reaches
            // this branch and stores booleanTransport(true).
            operator.setValueTransportByKey(obj, key, allocator.booleanTransport(instance as Boolean))
          }

          allocator.free()
        }
      }
    }
  }

  fun isDefault(): Boolean {
    val obj = io_realm_kotlin_objectReference
    if (obj == null) return this.defaultFlag

    val transport: RealmValue = RealmInterop.realm_get_value(
      JvmMemAllocator, obj.objectPointer, obj.propertyInfoOrThrow("default").key
    )
    val value: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
      true -> null
      false -> transport
    }
    // A null stored value makes the !! throw, the same as getSeqNumber.
    return value?.value?.get_boolean()!!
  }

  fun getOptions(): RealmList<MenuOption> {
    // Returns the local field whether or not the object is managed; no lookup through the object
    // reference happens here.
    return this.options
  }

  companion object {
    private const val className: String = "MenuEntity"
  }
}
