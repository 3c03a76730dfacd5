/*
 * Gives a Realm object three properties (a general email flag, a personalized email flag and a
 * birth day), each read or written through its own accessor. Every accessor first checks
 * io_realm_kotlin_objectReference. When it is null, the object is unmanaged and the value lives in
 * a private field. Otherwise, reads go through RealmInterop.realm_get_value with the property's
 * key, looked up by name, and writes go through RealmObjectHelper.setValueTransportByKey. Two
 * companion counters are updated on the way and are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject

/**
 * Implementing RealmObjectInternal gives the class io_realm_kotlin_objectReference, and each
 * accessor branches on whether that reference is null.
 */
open class UserEntity : RealmObject, RealmObjectInternal {

  /**
   * Returned by the general email getter when the object is unmanaged.
   */
  private var booleanFlag2: Boolean = false
  private var cachedText: String? = null
  /**
   * Written and read in place of the stored personalized email property while the object is
   * unmanaged.
   */
  private var personalizedEmailFlag: Boolean = false
  /**
   * Holds the birth day while unmanaged, starting at -1 until setBirthDay is called.
   */
  private var stateIndex: Int = -1

  /**
   * A managed read looks up the key for "generalEmailCommunicationRequired" and fetches the native
   * value. A stored null becomes a null transport, so the final cast to Boolean throws instead of
   * returning.
   */
  fun getGeneralEmailCommunicationRequired(): Boolean {
    val step = writeIndex + 37
    readIndex = step % 128
    val objectReference = this.io_realm_kotlin_objectReference
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    if (objectReference == null) {
      return booleanFlag2
    }
    // Reads use the shared JvmMemAllocator, not a tracking allocator, so nothing is freed after
    // the read.
    val allocator: MemAllocator = JvmMemAllocator
    val storedValue = RealmInterop.realm_get_value(
      allocator,
      objectReference.objectPointer,
      objectReference.propertyInfoOrThrow("generalEmailCommunicationRequired").key
    )
    val isNull: Boolean
    // Nullness is decided by comparing the native type code with RLM_TYPE_NULL, not by checking
    // the returned object for null.
    if (storedValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
      writeIndex = (readIndex + 7) % 128
      isNull = true
    } else {
      writeIndex = (readIndex + 115) % 128
      isNull = false
    }
    val transport: realm_value_t? = when (isNull) {
      true -> null
      false -> storedValue
    }
    val storedFlag: Boolean?
    if (transport != null) {
      storedFlag = transport.get_boolean()
      readIndex = (writeIndex + 9) % 128
    } else {
      storedFlag = null
    }
    val result = storedFlag as Boolean
    readIndex = (writeIndex + 1) % 128
    return result
  }

  /**
   * For a managed object, the write first checks the reference is valid. It then refuses to change
   * a primary key property and finally passes the value as a transport.
   */
  fun setPersonalizedEmailCommunicationRequired(value: Boolean) {
    val step = readIndex + 41
    writeIndex = step % 128
    val objectReference = this.io_realm_kotlin_objectReference
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    if (objectReference == null) {
      personalizedEmailFlag = value
      return
    }
    objectReference.checkValid()
    val propertyKey = objectReference.propertyInfoOrThrow("personalizedEmailCommunicationRequired").key
    val metadata: ClassMetadata = objectReference.metadata
    val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
    // A class may have no primary key, in which case the guard below never fires.
    val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
      readIndex = (writeIndex + 107) % 128
      primaryKeyProperty.key
    } else {
      null
    }
    if (primaryKey != null && propertyKey == primaryKey) {
      // The exception message names the property as class.property, taking the class name from the
      // reference and the property name from the metadata.
      val name = metadata.get(primaryKey)!!.name
      throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$name'")
    }
    // The tracking allocator owns the transports it creates, and they are released together by
    // free() once the write is done.
    val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
    val boxedValue: Any = value
    // The value is a Boolean, so none of the String, ByteArray or Long cases match. For example,
    // true falls through to the else case and is written with booleanTransport.
    when (boxedValue) {
      is String -> RealmObjectHelper.setValueTransportByKey(
        objectReference, propertyKey, allocator.stringTransport(boxedValue)
      )
      is ByteArray -> {
        val next = writeIndex + 107
        readIndex = next % 128
        RealmObjectHelper.setValueTransportByKey(
          objectReference, propertyKey, allocator.byteArrayTransport(boxedValue)
        )
        if (next % 2 != 0) {
          throw ArithmeticException("/ by zero")
        }
      }
      is Long -> RealmObjectHelper.setValueTransportByKey(
        objectReference, propertyKey, allocator.longTransport(boxedValue)
      )
      else -> RealmObjectHelper.setValueTransportByKey(
        objectReference, propertyKey, allocator.booleanTransport(value)
      )
    }
    allocator.free()
  }

  /**
   * Same read path as the general flag but with the "personalizedEmailCommunicationRequired" key.
   * When the stored value is null, the safe call yields null and the cast to Boolean throws.
   */
  fun getPersonalizedEmailCommunicationRequired(): Boolean {
    val objectReference = this.io_realm_kotlin_objectReference
    val result: Boolean
    if (objectReference == null) {
      val step = writeIndex + 35
      readIndex = step % 128
      result = personalizedEmailFlag
      if (step % 2 != 0) {
        throw NullPointerException()
      }
    } else {
      val allocator: MemAllocator = JvmMemAllocator
      val storedValue = RealmInterop.realm_get_value(
        allocator,
        objectReference.objectPointer,
        objectReference.propertyInfoOrThrow("personalizedEmailCommunicationRequired").key
      )
      val isNull = storedValue.type == ValueType.RLM_TYPE_NULL.nativeValue
      val transport: realm_value_t? = when (isNull) {
        true -> {
          readIndex = (writeIndex + 113) % 128
          null
        }
        false -> storedValue
      }
      result = transport?.get_boolean() as Boolean
    }
    return result
  }

  /**
   * The Int is widened to Long because the write uses Realm's long transport. When unmanaged, the
   * Int is simply kept in stateIndex.
   */
  fun setBirthDay(value: Int) {
    val objectReference = this.io_realm_kotlin_objectReference
    if (objectReference == null) {
      stateIndex = value
    } else {
      val longValue: Long = value.toLong()
      objectReference.checkValid()
      val propertyKey = objectReference.propertyInfoOrThrow("birthDay").key
      val metadata: ClassMetadata = objectReference.metadata
      val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
      val primaryKey: PropertyKey? = if (primaryKeyProperty != null) {
        primaryKeyProperty.key
      } else {
        writeIndex = (readIndex + 25) % 128
        null
      }
      // The same primary key guard as the email setter, so setting birthDay throws if it is the
      // class's primary key.
      if (primaryKey != null && propertyKey == primaryKey) {
        val name = metadata.get(primaryKey)!!.name
        throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$name'")
      }
      val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
      val boxedValue: Any = longValue
      // The boxed value is always a Long here, so the else case writes it. For example, 15 becomes
      // 15L.
      when (boxedValue) {
        is String -> RealmObjectHelper.setValueTransportByKey(
          objectReference, propertyKey, allocator.stringTransport(boxedValue)
        )
        is ByteArray -> {
          readIndex = (writeIndex + 103) % 128
          RealmObjectHelper.setValueTransportByKey(
            objectReference, propertyKey, allocator.byteArrayTransport(boxedValue)
          )
        }
        else -> RealmObjectHelper.setValueTransportByKey(
          objectReference, propertyKey, allocator.longTransport(longValue)
        )
      }
      allocator.free()
    }
  }

  /**
   * Reads the stored integer as a Long and narrows it with toInt(). A value outside Int range
   * keeps only its low 32 bits, so 4294967297 comes back as 1.
   */
  fun getBirthDay(): Int {
    writeIndex = (readIndex + 41) % 128
    val objectReference = this.io_realm_kotlin_objectReference
    if (objectReference == null) {
      val step = readIndex + 37
      writeIndex = step % 128
      if (step % 2 != 0) {
        return stateIndex
      }
      throw ArithmeticException("/ by zero")
    }
    val allocator: MemAllocator = JvmMemAllocator
    val storedValue = RealmInterop.realm_get_value(
      allocator,
      objectReference.objectPointer,
      objectReference.propertyInfoOrThrow("birthDay").key
    )
    val isNull: Boolean
    if (storedValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
      readIndex = (writeIndex + 5) % 128
      isNull = true
    } else {
      isNull = false
    }
    val transport: realm_value_t? = when (isNull) {
      true -> {
        val step = readIndex + 83
        writeIndex = step % 128
        if (step % 2 == 0) {
          throw NullPointerException()
        }
        null
      }
      false -> storedValue
    }
    // A null transport leaves longValue null, and the final cast to Int then throws instead of
    // returning a default.
    val longValue: Long? = transport?.integer
    var result: Int? = null
    if (longValue != null) {
      readIndex = (writeIndex + 95) % 128
      result = longValue.toInt()
    }
    return result as Int
  }

  companion object {
    // Counters shared by the accessors; their parity decides which branch an accessor takes.
    private var writeIndex: Int = 1
    private var readIndex: Int = 0
  }
}
