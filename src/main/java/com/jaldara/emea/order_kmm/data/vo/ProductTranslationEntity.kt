@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.ManagedRealmList
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import java.util.LinkedHashMap

import kotlin.collections.listOf
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import base.Entity

/**
 * While io_realm_kotlin_objectReference is null, each property lives in its backing field; once a
 * reference is set, every get and set goes to the stored object instead.
 */
public open class ProductTranslationEntity : EmbeddedRealmObject, Entity<ProductTranslationEntity>, RealmObjectInternal {
    public var language: String = ""
        get() {
            // When unmanaged, this returns the backing field, which starts as the empty string.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // The not-null assertion throws if the stored column holds null, since readString maps
            // a stored null to null.
            return readString(objectReference, "language")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) field = value else writeString(objectReference, "language", value)
        }

    public var name: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readString(objectReference, "name")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) field = value else writeString(objectReference, "name", value)
        }

    public var diacriticName: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readString(objectReference, "diacriticName")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) field = value else writeString(objectReference, "diacriticName", value)
        }

    public var description: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readString(objectReference, "description")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) field = value else writeString(objectReference, "description", value)
        }

    public var allergens: RealmList<String> = realmListOf()
        get() {
            // When unmanaged, this returns the plain list held in the backing field; when managed,
            // it returns a live list backed by the stored object.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return allergensList(objectReference)
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val updatePolicy = UpdatePolicy.ALL
            // A fresh cache is used for each assignment, so no mapping carries over between calls.
            val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            val list = allergensList(objectReference)
            // Assigning the managed list back to itself leaves it untouched
            if (value !is ManagedRealmList<*> || !RealmInterop.realm_equals(list.nativePointer, value.nativePointer)) {
                // The list is emptied before inserting, so afterwards it holds exactly the
                // elements of value, in order; insertAll at list.size appends at index 0.
                list.clear()
                list.operator.insertAll(list.size, value, updatePolicy, cache)
            }
        }

    public var ingredients: String = ""
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readString(objectReference, "ingredients")!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) field = value else writeString(objectReference, "ingredients", value)
        }

    /**
     * diacriticName is not passed to the DTO; allergens is passed as the same list, so a managed
     * object hands over its live list.
     */
    public fun toDto(): ProductTranslationDTO =
            ProductTranslationDTO(language,name,description,allergens,ingredients)

    private var stateIndex: RealmObjectReference<ProductTranslationEntity>? = null

    /**
     * The reference is kept in stateIndex; null means the object is unmanaged.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<ProductTranslationEntity>?
        get() = stateIndex
        set(value) {
          stateIndex = value
        }

    // Reads a string column of the managed object; a stored null yields null
    private fun readString(objectReference: RealmObjectReference<ProductTranslationEntity>, propertyName: String): String? {
        // This read allocates through a plain allocator that is never freed here, unlike the
        // tracking one in writeString.
        val allocator: MemAllocator = JvmMemAllocator
        val value = with(RealmInterop) {
            allocator.realm_get_value(objectReference.objectPointer, objectReference.propertyInfoOrThrow(propertyName).key)
        }
        // A value whose type tag is the null tag is treated as a stored null.
        val realmValue: RealmValue? = when (value.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
            true -> null
            false -> value
        }
        return realmValue?.value?.string
    }

    // Writes a string column of the managed object, refusing to touch the primary key
    private fun writeString(objectReference: RealmObjectReference<ProductTranslationEntity>, propertyName: String, value: String) {
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow(propertyName).key
        val metadata = objectReference.metadata
        val primaryKey = metadata.primaryKeyProperty?.key
        // The companion declares no primary key, so for this class the key lookup normally finds
        // nothing and the write goes ahead.
        if (primaryKey != null && key == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" +
                    objectReference.className + "." + primaryKeyName + "'")
        }
        // A tracking allocator keeps the native copy of value alive until free, after the
        // transport has been handed to the write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(value))
        allocator.free()
    }

    private fun allergensList(objectReference: RealmObjectReference<ProductTranslationEntity>): ManagedRealmList<String> {
        val elementClass = String::class
        val companion = elementClass.realmObjectCompanionOrNull()
        // String has no Realm companion and is not RealmAny, so allergens always uses the
        // PRIMITIVE operator.
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        return RealmObjectHelper.getListByKey(objectReference, objectReference.propertyInfoOrThrow("allergens"),
                elementClass, operatorType)
    }

    /**
     * Equality, hashing and text form are delegated to RealmObjectHelper rather than built from
     * the properties here.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    public companion object : RealmObjectCompanion {
        public override val io_realm_kotlin_className: String
            get() = "ProductTranslationEntity"

        public override val io_realm_kotlin_class: KClass<ProductTranslationEntity>
            get() = ProductTranslationEntity::class

        // Keys must match the property names declared in io_realm_kotlin_schema.
        public override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>>
            get() = mapOf(
                    "language" to ProductTranslationEntity::language as KMutableProperty1<RealmObject, Any?>,
                    "name" to ProductTranslationEntity::name as KMutableProperty1<RealmObject, Any?>,
                    "diacriticName" to ProductTranslationEntity::diacriticName as KMutableProperty1<RealmObject, Any?>,
                    "description" to ProductTranslationEntity::description as KMutableProperty1<RealmObject, Any?>,
                    "allergens" to ProductTranslationEntity::allergens as KMutableProperty1<RealmObject, Any?>,
                    "ingredients" to ProductTranslationEntity::ingredients as KMutableProperty1<RealmObject, Any?>,
                    )

        public override fun io_realm_kotlin_schema(): RealmClassImpl {
              // The count 6 matches the six properties listed below and in io_realm_kotlin_fields;
              // adding or removing a property means changing all three.
              val classInfo = ClassInfo.create(io_realm_kotlin_className, null, 6L, true, false)
              return RealmClassImpl(classInfo, listOf(
                  createPropertyInfo("language", "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                  createPropertyInfo("name", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                  CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                  createPropertyInfo("diacriticName", "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                  createPropertyInfo("description", "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),
                  createPropertyInfo("allergens", "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false),
                  createPropertyInfo("ingredients", "",
                  PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)))
            }

        public override val io_realm_kotlin_primaryKey: KMutableProperty1<ProductTranslationEntity,
                Any?>?
            get() = null

        public override val io_realm_kotlin_classKind: RealmClassKind
            get() = RealmClassKind.EMBEDDED

        // The new instance is unmanaged, with every property at its default.
        public override fun io_realm_kotlin_newInstance(): Any = ProductTranslationEntity()
    }
}
