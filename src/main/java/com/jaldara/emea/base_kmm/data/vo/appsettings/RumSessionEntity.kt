// The Realm accessors below call into the library's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.base_kmm.data.vo.appsettings

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.internal.ObjectIdImpl
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmValueConverter
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.realmAnyConverter
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.MutableRealmInt
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import o.serializeIfMarked
import org.mongodb.kbson.BsonObjectId

/**
 * Realm-backed RUM session settings. While io_realm_kotlin_objectReference is null, both
 * properties live in plain backing fields. Once it is set, every read and write goes to the stored
 * row instead.
 */
public class RumSessionEntity: RealmObject, RealmObjectInternal {
    public companion object : RealmObjectCompanion {
        public override val `io_realm_kotlin_className`: String
            get() {
                return "RumSessionEntity"
            }

        public override fun `io_realm_kotlin_schema`(): RealmClassImpl {
            // Passes a null primary key and a property count of 2, which must equal the number of
            // PropertyInfo entries handed to RealmClassImpl below.
            val result_0: ClassInfo = ClassInfo.create("RumSessionEntity", null,
                    2L, false, false)
            // Stored as a Realm INT column, which holds 64-bit values. The getter narrows each
            // read to Int.
            val result_1: PropertyInfo = createPropertyInfo("sampleRate", "",
                    PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    "", true, false, false, false)
            val result_2: PropertyInfo = createPropertyInfo("viewTrackingEnabled", "",
                    PropertyType.RLM_PROPERTY_TYPE_BOOL,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null,
                    "", true, false, false, false)
            return RealmClassImpl(result_0, listOf(result_1, result_2))
        }

        public override val `io_realm_kotlin_class`: KClass<RumSessionEntity>
            get() {
                return RumSessionEntity::class
            }

        public override val `io_realm_kotlin_classKind`: RealmClassKind
            get() {
                return `RealmClassKind`.`STANDARD`
            }

        public override fun `io_realm_kotlin_newInstance`(): Any {
            return RumSessionEntity()
        }

        /**
         * With no primary key, the primary-key guard in each setter never finds a key to compare
         * against, so it never throws for this class.
         */
        public override val `io_realm_kotlin_primaryKey`: KMutableProperty1<RumSessionEntity, Any>?
            get() {
                return null
            }

        /**
         * Realm looks properties up by name here, so each key must equal the property name used in
         * the schema above.
         */
        @Suppress("UNCHECKED_CAST")
        public override val `io_realm_kotlin_fields`: Map<String, KMutableProperty1<RealmObject,
                Any>>
            get() {
                val result0: Map<String, KMutableProperty1<RealmObject, Any>> = mapOf("sampleRate" to
                        (RumSessionEntity::`sampleRate` as KMutableProperty1<RealmObject, Any>),
                        "viewTrackingEnabled" to
                        (RumSessionEntity::`viewTrackingEnabled` as KMutableProperty1<RealmObject, Any>))
                return result0
            }
    }

    /**
     * Null means the object is unmanaged. The accessors branch on this on every get and set.
     */
    public open override var `io_realm_kotlin_objectReference`: RealmObjectReference<RumSessionEntity>? = null

    public var `sampleRate`: Int? = null
        get() {
            // A managed read goes straight to the realm and never updates or consults the backing
            // field.
            `io_realm_kotlin_objectReference`?.let {
                val result_0: RealmValue = RealmInterop.realm_get_value(JvmMemAllocator,
                        it.objectPointer,
                        it.propertyInfoOrThrow("sampleRate").key)
                // The type tag is checked first because the integer slot of a null value holds
                // nothing meaningful.
                if (result_0.value.type == ValueType.RLM_TYPE_NULL.nativeValue)
                    return null
                val result_1: Long = result_0.value.integer
                // toInt keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) reads back
                // as 1.
                return result_1.toInt()
            }
            return field
        }
        set(sampleRate) {
            `io_realm_kotlin_objectReference`?.let{
                // Validity is checked before any work, so writing to an object that is no longer
                // valid fails before native memory is allocated.
                it.checkValid()
                val result_0: PropertyKey = it.propertyInfoOrThrow("sampleRate").key
                val result_1: ClassMetadata = it.metadata
                val result_2: PropertyMetadata? = result_1.primaryKeyProperty
                val result_3: PropertyKey? = (if(result_2 != null)
                    result_2.key
                else
                    null)
                // Rejects writes to the primary-key column, since a key cannot be changed after
                // the object is stored.
                result_3?.let{ primaryKey ->
                    if(result_0 == primaryKey) {
                        val result_4: PropertyMetadata = result_1.get(primaryKey)!!
                        throw IllegalArgumentException("Cannot update primary key property '" +
                                "${it.className}.${result_4.name}" + "'")
                    }
                }
                // This allocator owns the native memory behind the transport value for this single
                // write and is released after it.
                val result_5: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                // Integer values are stored as 64-bit longs.
                val result_6: Any? = sampleRate?.toLong()
                val result_7: MemTrackingAllocator = result_5
                when(result_6) {
                    null -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.nullTransport())
                    }
                    is String -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.stringTransport(result_6))
                    }
                    is ByteArray -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.byteArrayTransport(result_6))
                    }
                    is Long -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.longTransport(result_6))
                    }
                    is Boolean -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.booleanTransport(result_6))
                    }
                    is Float -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.floatTransport(result_6))
                    }
                    is Double -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.doubleTransport(result_6))
                    }
                    is Timestamp -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.timestampTransport(result_6))
                    }
                    is serializeIfMarked -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.decimal128Transport(result_6))
                    }
                    is BsonObjectId -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.objectIdTransport(result_6.toByteArray()))
                    }
                    is ObjectId -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.objectIdTransport((result_6 as ObjectIdImpl).bytes))
                    }
                    is RealmUUID -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.uuidTransport(result_6.bytes))
                    }
                    is RealmObjectInterop -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.realmObjectTransport(result_6))
                    }
                    is MutableRealmInt -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.longTransport(result_6.get()))
                    }
                    is RealmAny -> {
                        val result_8: RealmAny.Type = result_6.type
                        val result_9: RealmAny.Type = RealmAny.Type.OBJECT
                        val result_10: RealmValueConverter<RealmAny> = if(result_8 == result_9) {
                            val result_11: KClass<out Any>? = (result_6 as
                                    RealmAnyImpl<*>).clazz
                            val result_12: KClass<DynamicRealmObject> =
                                    DynamicRealmObject::class
                            if(result_11 == result_12) {
                                realmAnyConverter(it.mediator, it.owner, true)
                            } else {
                                val result_13: KClass<out Any>? = (result_6 as
                                        RealmAnyImpl<*>).clazz
                                val result_14: KClass<DynamicMutableRealmObject> =
                                        DynamicMutableRealmObject::class
                                if(result_13 == result_14) {
                                    realmAnyConverter(it.mediator, it.owner, true, true)
                                } else {
                                    realmAnyConverter(it.mediator, it.owner)
                                }
                            }
                        } else {
                            realmAnyConverter(it.mediator, it.owner)
                        }
                        val result_15: RealmValue = with(result_10) {
                            result_7.publicToRealmValue(result_6)
                        }
                        RealmObjectHelper.setValueTransportByKey(it, result_0, result_15)
                    }
                    else -> {
                        throw IllegalArgumentException("Unsupported value for transport: " +
                                "$result_6")
                    }
                }
                // Frees the transport memory. The early return keeps a managed write from also
                // touching the backing field.
                result_7.free()
                return
            }
            // Unmanaged object: the value is kept only in memory on this instance.
            field = sampleRate
        }

    public var `viewTrackingEnabled`: Boolean? = null
        get() {
            `io_realm_kotlin_objectReference`?.let {
                val result_0: RealmValue = RealmInterop.realm_get_value(JvmMemAllocator,
                        it.objectPointer,
                        it.propertyInfoOrThrow("viewTrackingEnabled").key)
                // Same null check as sampleRate. Reading _boolean from a null value would not give
                // a meaningful result.
                if (result_0.value.type == ValueType.RLM_TYPE_NULL.nativeValue)
                    return null
                return result_0.value._boolean
            }
            return field
        }
        set(viewTrackingEnabled) {
            // Managed writes follow the same steps as sampleRate: validity check, primary-key
            // guard, transport, then free.
            `io_realm_kotlin_objectReference`?.let{
                it.checkValid()
                val result_0: PropertyKey = it.propertyInfoOrThrow("viewTrackingEnabled").key
                val result_1: ClassMetadata = it.metadata
                val result_2: PropertyMetadata? = result_1.primaryKeyProperty
                val result_3: PropertyKey? = (if(result_2 != null)
                    result_2.key
                else
                    null)
                result_3?.let{ primaryKey ->
                    if(result_0 == primaryKey) {
                        val result_4: PropertyMetadata = result_1.get(primaryKey)!!
                        throw IllegalArgumentException("Cannot update primary key property '" +
                                "${it.className}.${result_4.name}" + "'")
                    }
                }
                val result_5: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                // A non-null Boolean matches none of the typed branches below and is written by
                // the else branch through booleanTransport.
                val result_6: Any? = viewTrackingEnabled
                val result_7: MemTrackingAllocator = result_5
                when(result_6) {
                    null -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.nullTransport())
                    }
                    is String -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.stringTransport(result_6))
                    }
                    is ByteArray -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.byteArrayTransport(result_6))
                    }
                    is Long -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.longTransport(result_6))
                    }
                    else -> {
                        RealmObjectHelper.setValueTransportByKey(it, result_0,
                                result_7.booleanTransport(result_6 as Boolean))
                    }
                }
                result_7.free()
                return
            }
            // Unmanaged object: the value is kept only in memory on this instance.
            field = viewTrackingEnabled
        }

    /**
     * Copies the current values. On a managed object, each property is read from the realm at the
     * moment of the call, so later changes do not reach the DTO.
     */
    public fun toDto(): RumSessionDTO {
        return RumSessionDTO(sampleRate, viewTrackingEnabled)
    }

    public override fun equals(other: Any?): Boolean {
        // Equality, hashing and toString all go through the Realm helper so they stay consistent
        // with each other. Overriding only one of them would break use as a map key.
        return RealmObjectHelper.realmEquals(this, other)
    }

    public override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }

    public override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }
}
