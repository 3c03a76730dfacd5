/*
 * Lets a Realm object keep birthMonth, preferredLocale and isPartner either in plain Kotlin fields
 * or in Realm storage, choosing on each call by whether io_realm_kotlin_objectReference is set.
 * Getters read the native value through RealmInterop with the shared JvmMemAllocator, turn a
 * native null type into Kotlin null, then convert to the Kotlin type. Setters confirm the
 * reference is still valid, refuse to write the primary key, wrap the value in a transport from a
 * fresh JvmMemTrackingAllocator, pass it to RealmObjectHelper.setValueTransportByKey, then free
 * that allocator. The file-level suppression is what allows this code to name Realm's internal
 * classes.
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
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.types.RealmObject

// Accessors for birthMonth, preferredLocale and isPartner: a managed object reads and writes
// through its Realm object reference, an unmanaged one through the plain fields.
open class UserEntity : RealmObject, RealmObjectInternal {

    // Values used while the object is not managed by Realm
    private var isPartner: Boolean = false
    /**
     * Initial value getBirthMonth returns for an unmanaged object until setBirthMonth is called.
     */
    private var birthMonth: Int = -1
    /**
     * Stays null for an unmanaged object until setPreferredLocale stores a value.
     */
    private var preferredLocale: String? = null

    private var mediaItem: String? = null

    fun getBirthMonth(): Int {
        // The reference is read once into a local, so the managed or unmanaged choice and every
        // call after it use the same reference.
        val referencedObject = io_realm_kotlin_objectReference
        return if (referencedObject != null) {
            val allocator: MemAllocator = JvmMemAllocator
            val value = with(RealmInterop) {
                allocator.realm_get_value(
                    referencedObject.objectPointer,
                    referencedObject.propertyInfoOrThrow("birthMonth").key
                )
            }
            // The native type tag is checked before any conversion, so a stored null becomes
            // Kotlin null here rather than being read as an integer.
            val realmValue: RealmValue? =
                if (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
            // Realm hands back a Long and toInt keeps only its low 32 bits, so a stored 12L
            // returns 12. A stored null reaches the !! and throws NullPointerException.
            realmValue?.value?.integer?.toInt()!!
        } else birthMonth
    }

    fun setBirthMonth(value: Int) {
        val referencedObject = io_realm_kotlin_objectReference
        if (referencedObject != null) {
            // The integer transport takes a Long, so 7 is widened to 7L before the write.
            val updatedValue: Long = value.toLong()
            // Validity is checked before the property key is looked up, so a write to an invalid
            // object fails before any native memory is allocated.
            referencedObject.checkValid()
            // propertyInfoOrThrow throws if the class schema has no property with this name.
            val key: PropertyKey = referencedObject.propertyInfoOrThrow("birthMonth").key
            val sharedPropertyMetadata: ClassMetadata = referencedObject.metadata
            // When the class has no primary key this is null and the guard below is skipped.
            val primaryKey: PropertyKey? = sharedPropertyMetadata.primaryKeyProperty?.key
            // Prevent modification of primary key
            if (primaryKey != null && key == primaryKey) throw IllegalArgumentException(
                "Cannot update primary key property '" +
                    "${referencedObject.className}.${sharedPropertyMetadata[primaryKey]!!.name}'"
            )

            // A tracking allocator is created per write so that free() can release everything the
            // transport allocated.
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(
                referencedObject,
                key,
                allocator.longTransport(updatedValue)
            )
            // Released only after the write call returns; the transport must not be used after
            // this point.
            allocator.free()
        } else {
            birthMonth = value
        }
    }

    fun getPreferredLocale(): String? {
        val referencedObject = io_realm_kotlin_objectReference
        return if (referencedObject != null) {
            val allocator: MemAllocator = JvmMemAllocator
            val value = with(RealmInterop) {
                allocator.realm_get_value(
                    referencedObject.objectPointer,
                    referencedObject.propertyInfoOrThrow("preferredLocale").key
                )
            }
            val realmValue: RealmValue? =
                if (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
            // A non-null value is read as its string, while a stored null returns null, the same
            // as an unset unmanaged field.
            realmValue?.let {
                val locale: String = it.value.string
                locale
            }
        } else preferredLocale
    }

    fun setPreferredLocale(value: String?) {
        val referencedObject = io_realm_kotlin_objectReference
        if (referencedObject != null) {
            referencedObject.checkValid()
            val key: PropertyKey = referencedObject.propertyInfoOrThrow("preferredLocale").key
            val sharedPropertyMetadata: ClassMetadata = referencedObject.metadata
            val primaryKey: PropertyKey? = sharedPropertyMetadata.primaryKeyProperty?.key
            // Prevent modification of primary key
            if (primaryKey != null && key == primaryKey) throw IllegalArgumentException(
                "Cannot update primary key property '" +
                    "${referencedObject.className}.${sharedPropertyMetadata[primaryKey]!!.name}'"
            )

            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            // A null argument selects nullTransport, so clearing the locale stores a Realm null
            // instead of a string.
            if (value == null) {
                RealmObjectHelper.setValueTransportByKey(
                    referencedObject,
                    key,
                    allocator.nullTransport()
                )
            } else {
                RealmObjectHelper.setValueTransportByKey(
                    referencedObject,
                    key,
                    allocator.stringTransport(value)
                )
            }
            allocator.free()
        } else {
            // An unmanaged object keeps the value as given, including null.
            preferredLocale = value
        }
    }

    fun getIsPartner(): Boolean {
        val referencedObject = io_realm_kotlin_objectReference
        return if (referencedObject != null) {
            val allocator: MemAllocator = JvmMemAllocator
            val value = with(RealmInterop) {
                allocator.realm_get_value(
                    referencedObject.objectPointer,
                    referencedObject.propertyInfoOrThrow("isPartner").key
                )
            }
            val realmValue: RealmValue? =
                if (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else value
            // A stored null makes the !! throw NullPointerException instead of returning a
            // Boolean.
            realmValue?.value?._boolean!!
        } else isPartner
    }

    fun setIsPartner(value: Boolean) {
        val referencedObject = io_realm_kotlin_objectReference
        if (referencedObject != null) {
            // A Boolean needs no widening and goes to the transport unchanged.
            val updatedValue: Boolean = value
            referencedObject.checkValid()
            val key: PropertyKey = referencedObject.propertyInfoOrThrow("isPartner").key
            val sharedPropertyMetadata: ClassMetadata = referencedObject.metadata
            val primaryKey: PropertyKey? = sharedPropertyMetadata.primaryKeyProperty?.key
            // Prevent modification of primary key
            if (primaryKey != null && key == primaryKey) throw IllegalArgumentException(
                "Cannot update primary key property '" +
                    "${referencedObject.className}.${sharedPropertyMetadata[primaryKey]!!.name}'"
            )

            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(
                referencedObject,
                key,
                allocator.booleanTransport(updatedValue)
            )
            allocator.free()
        } else {
            // On an unmanaged object only the plain field changes; no native memory is allocated.
            isPartner = value
        }
    }

}
