/*
 * Defines a user record with four string properties whose accessors behave differently depending
 * on whether the object is linked to a realm. Without an object reference, reads and writes go
 * straight to plain backing fields. With one, each getter looks up the property's key by name and
 * decodes the native value. Each setter first validates the reference, refuses writes to the
 * primary-key column, and then passes the string to the native object through a tracking
 * allocator. The companion supplies a fresh unlinked instance and the class name, and toString
 * reads all four properties through the same getters.
 */
package com.jaldara.emea.profile_kmm.data.local

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.RealmObject

/**
 * Implements RealmObjectInternal directly, so the three io_realm_kotlin_ fields near the end hold
 * the link to the realm. Every property accessor reads io_realm_kotlin_objectReference first to
 * decide where the value lives.
 */
open class UserEntity : RealmObject, RealmObjectInternal {
    // Unmanaged objects keep the value in the backing field; managed ones read and write the realm
    var email: String = ""
        get() {
            val reference = this.`io_realm_kotlin_objectReference`
            val result: String?
            if (reference == null) {
                result = field
            } else {
                // The getter reads through the plain JvmMemAllocator and frees nothing afterwards.
                // Each setter instead creates a tracking allocator and frees it once the write is
                // done.
                val allocator: MemAllocator = JvmMemAllocator
                // The column key comes from the literal property name "email", so it must match
                // the schema name. The call returns a raw native value whose type tag is checked
                // before any decoding.
                val realmValue: realm_value_t = RealmInterop.realm_get_value(
                    allocator,
                    reference.objectPointer,
                    reference.propertyInfoOrThrow("email").key
                )
                // A null type tag yields null here, so the non-null assertion on return throws
                // NullPointerException if the stored email is null. Any other tag is wrapped in
                // RealmValue and read as a String.
                result = if (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    stateA = (stateB + 63) % 128
                    stateA = (stateB + 7) % 128
                    RealmValue(realmValue).getString()
                }
            }
            stateA = (stateB + 19) % 128
            return result!!
        }

        set(value) {
            stateB = (stateA + 81) % 128
            val reference = this.`io_realm_kotlin_objectReference`
            if (reference == null) {
                field = value
                return
            }

            // checkValid runs before the key lookup and the write, so an object that is no longer
            // valid is rejected before any native call that changes data.
            reference.checkValid()
            val key = reference.propertyInfoOrThrow("email").key
            val metadata: ClassMetadata = reference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            var primaryKey: PropertyKey? = null
            if (primaryKeyProperty != null) {
                stateB = (stateA + 43) % 128
                primaryKey = primaryKeyProperty.key
            }
            // Writes to the primary-key column are refused. For example, if email were the class's
            // primary key, assigning it on a linked object would throw with the message built from
            // the reference's class name and the property name, such as 'UserEntity.email'.
            if (primaryKey != null && key == primaryKey) {
                val name = metadata[primaryKey]!!.name
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + reference.className + "." + name + "'"
                )
            }
            // stringTransport copies the value into memory owned by this allocator. free releases
            // that copy only after setValueTransportByKey has stored it, so the allocator is not
            // used again after this line.
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.stringTransport(value))
            allocator.free()
        }

    var firstName: String = ""
        get() {
            stateB = (stateA + 19) % 128
            // Follows the same read path as email, written as an early return: an unlinked object
            // hands back its backing field without any native lookup.
            val reference = this.`io_realm_kotlin_objectReference` ?: return field
            val allocator: MemAllocator = JvmMemAllocator
            val realmValue: realm_value_t = RealmInterop.realm_get_value(
                allocator,
                reference.objectPointer,
                reference.propertyInfoOrThrow("firstName").key
            )
            val result: String? = if (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                null
            } else {
                stateA = (stateB + 63) % 128
                RealmValue(realmValue).getString()
            }
            // As with email, a null stored under firstName makes this assertion throw instead of
            // returning an empty string.
            return result!!
        }

        set(value) {
            val reference = this.`io_realm_kotlin_objectReference`
            if (reference == null) {
                stateA = (stateB + 77) % 128
                field = value
                stateB = (stateA + 65) % 128
                return
            }

            reference.checkValid()
            val key = reference.propertyInfoOrThrow("firstName").key
            val metadata: ClassMetadata = reference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            var primaryKey: PropertyKey? = null
            if (primaryKeyProperty != null) {
                primaryKey = primaryKeyProperty.key
                stateB = (stateA + 31) % 128
            }
            // The primary-key test is nested here, but it accepts and rejects exactly the same
            // cases as the combined condition in the email setter.
            if (primaryKey != null) {
                stateA = (stateB + 95) % 128
                if (key == primaryKey) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + reference.className + "." + name + "'"
                    )
                }
            }
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.stringTransport(value))
            allocator.free()
        }

    var lastName: String = ""
        get() {
            val reference = this.`io_realm_kotlin_objectReference`
            val result: String?
            if (reference == null) {
                stateB = (stateA + 99) % 128
                result = field
            } else {
                val allocator: MemAllocator = JvmMemAllocator
                val realmValue: realm_value_t = RealmInterop.realm_get_value(
                    allocator,
                    reference.objectPointer,
                    reference.propertyInfoOrThrow("lastName").key
                )
                // A null native value for lastName reaches the assertion below and throws; only a
                // real string is returned.
                result = if (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    stateB = (stateA + 39) % 128
                    null
                } else {
                    RealmValue(realmValue).getString()
                }
            }
            stateA = (stateB + 71) % 128
            return result!!
        }

        set(value) {
            val reference = this.`io_realm_kotlin_objectReference`
            if (reference == null) {
                stateB = (stateA + 7) % 128
                field = value
                return
            }

            reference.checkValid()
            val key = reference.propertyInfoOrThrow("lastName").key
            val metadata: ClassMetadata = reference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            var primaryKey: PropertyKey? = null
            if (primaryKeyProperty != null) {
                stateA = (stateB + 3) % 128
                primaryKey = primaryKeyProperty.key
            }
            // As in the other setters, lastName may not be changed on a linked object when it is
            // the primary-key column.
            if (primaryKey != null && key == primaryKey) {
                val name = metadata[primaryKey]!!.name
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + reference.className + "." + name + "'"
                )
            }
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.stringTransport(value))
            allocator.free()
        }

    var dni: String = ""
        get() {
            val reference = this.`io_realm_kotlin_objectReference`
            val result: String?
            if (reference == null) {
                result = field
            } else {
                val allocator: MemAllocator = JvmMemAllocator
                // Looks up the dni column by name in the same way as the other getters; the result
                // is wrapped and decoded only when the tag is not null.
                val realmValue: realm_value_t = RealmInterop.realm_get_value(
                    allocator,
                    reference.objectPointer,
                    reference.propertyInfoOrThrow("dni").key
                )
                result = if (realmValue.type == ValueType.RLM_TYPE_NULL.nativeValue) {
                    null
                } else {
                    RealmValue(realmValue).getString()
                }
            }
            stateA = (stateA + 71) % 128
            return result!!
        }

        set(value) {
            stateA = (stateB + 75) % 128
            val reference = this.`io_realm_kotlin_objectReference`
            if (reference == null) {
                field = value
                return
            }

            reference.checkValid()
            val key = reference.propertyInfoOrThrow("dni").key
            val metadata: ClassMetadata = reference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            var primaryKey: PropertyKey? = null
            if (primaryKeyProperty != null) {
                stateA = (stateB + 81) % 128
                primaryKey = primaryKeyProperty.key
            }
            // The nested check rejects assignment only when dni is itself the primary key; a class
            // with no primary key skips the test entirely.
            if (primaryKey != null) {
                if (key == primaryKey) {
                    val name = metadata[primaryKey]!!.name
                    throw IllegalArgumentException(
                        "Cannot update primary key property '" + reference.className + "." + name + "'"
                    )
                }
                stateB = (stateA + 51) % 128
            }
            val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.stringTransport(value))
            allocator.free()
        }

    /**
     * This is null while the object is unlinked. Once set, it carries the native object pointer,
     * class name and metadata that the linked code paths read.
     */
    override var `io_realm_kotlin_objectReference`: RealmObjectReference<UserEntity>? = null

    override var `io_realm_kotlin_classMetadata`: ClassMetadata? = null

    /**
     * Starts with an empty column map.
     */
    override var `io_realm_kotlin_columnInfo`: io.realm.kotlin.internal.schema.ColumnInfo = io.realm.kotlin.internal.schema.ColumnInfo(mapOf())

    companion object {
        // Produces a blank unlinked instance: all four properties hold empty strings and the
        // object reference is null, so every access uses the backing fields.
        fun `io_realm_kotlin_newInstance`(): RealmObjectInternal = UserEntity()

        // Returns the fixed name "UserEntity", which matches the prefix toString writes.
        fun `io_realm_kotlin_className`() = "UserEntity"

        private var stateA = 1
        private var stateB = 0
    }

    /**
     * For an invalid object this returns "Invalid object" without calling any getter. Otherwise it
     * reads each property through its accessor, so a linked object yields its stored values.
     */
    override fun toString(): String =
        if (!RealmObjectInternal.`io_realm_kotlin_isValid`(this)) {
            "Invalid object"
        } else {
            // With email "a", firstName "b", lastName "c" and dni "d", this builds "UserEntity = [
            // {email:a}, {firstName:b}, {lastName:c}, {dni:d} ]". There is no comma after the last
            // entry.
            val builder: java.lang.StringBuilder = java.lang.StringBuilder("UserEntity =")
            builder.append(" [")
            builder.append(" {email:").append(this.email).append('}')
            builder.append(',')
            builder.append(" {firstName:").append(this.firstName).append('}')
            builder.append(',')
            builder.append(" {lastName:").append(this.lastName).append('}')
            builder.append(',')
            builder.append(" {dni:").append(this.dni).append('}')
            builder.append(" ]")
            builder.toString()
        }
}
