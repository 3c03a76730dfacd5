/*
 * An embedded Realm object for one named subgroup of product customisation options, with the
 * subgroup's options and translations. Each property reads and writes a plain backing field while
 * the object is unmanaged (no object reference) and goes through the native Realm object once it
 * is managed. The companion gives Realm the class name, kind, field map and schema it needs to
 * create and map instances. updateFrom fills the subgroup from a ProductDTO, withOption narrows it
 * to a single option, and toDto turns it into a CustomisationGroupDTO.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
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
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import shared.CustomisationGroupDTO
import shared.StringChecks

class ProductCustomisationSubGroupEntity : EmbeddedRealmObject,
    RealmObjectInternal {
    /**
     * Holds the name while the object is unmanaged; a fresh object reads "" until a name is set.
     */
    private var stateIndex: String = ""
    var name: String
        get() {
            // An unmanaged object answers from its backing field; a managed one reads the stored
            // value through the native property key.
            val ref = io_realm_kotlin_objectReference ?: return stateIndex
            val transport = RealmInterop.realm_get_value(
                JvmMemAllocator,
                ref.objectPointer,
                ref.propertyInfoOrThrow("name").key
            )
            // A native null carries no string to read
            val value = if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else RealmValue(transport)
            return value?.getString() as String
        }
        set(value) {
            val ref = io_realm_kotlin_objectReference
            if (ref == null) {
                stateIndex = value
                return
            }
            // Checks that the managed object is still valid before the native write.
            ref.checkValid()
            val key = ref.propertyInfoOrThrow("name").key
            val metadata: ClassMetadata = ref.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // The companion declares no primary key, so for this class the check passes and the
            // write goes ahead.
            if (primaryKey != null && key == primaryKey) {
                val propertyName = metadata[primaryKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$propertyName'")
            }
            // The string transport is allocated through this tracking allocator and freed once the
            // value has been written.
            val allocator = JvmMemTrackingAllocator()
            RealmObjectHelper.setValueTransportByKey(ref, key, allocator.stringTransport(value))
            allocator.free()
        }

    /**
     * Backs options while unmanaged; once managed, the getter returns the stored list instead.
     */
    private var optionList: RealmList<ProductCustomisationEntity> = realmListOf()
    var options: RealmList<ProductCustomisationEntity>
        get() = when (val ref = io_realm_kotlin_objectReference) {
            null -> optionList
            else -> RealmObjectHelper.getListByKey(
                ref,
                ref.propertyInfoOrThrow("options"),
                ProductCustomisationEntity::class,
                listType(ProductCustomisationEntity::class)
            ) as RealmList<ProductCustomisationEntity>
        }
        set(value) {
            when (val ref = io_realm_kotlin_objectReference) {
                null -> optionList = value
                else -> {
                    val realmList =
                        RealmObjectHelper.getListByKey(
                            ref,
                            ref.propertyInfoOrThrow("options"),
                            ProductCustomisationEntity::class,
                            listType(ProductCustomisationEntity::class)
                        ) as ManagedRealmList<ProductCustomisationEntity>
                    // Assigning the managed list to itself must be detected: otherwise the clear
                    // below would empty the list before its own contents were copied back, leaving
                    // it empty.
                    val isDataEqual =
                        (value is ManagedRealmList<*>) && RealmInterop.realm_equals(
                            realmList.nativePointer,
                            value.nativePointer
                        )
                    if (isDataEqual) {
                        // Already the same native list, nothing to copy
                    } else {
                        val updatePolicy = UpdatePolicy.ALL
                        val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                        // Clearing first makes the insert position zero, so assignment replaces
                        // the contents rather than appending. For example, setting two options
                        // over three stored ones leaves exactly two.
                        realmList.clear()
                        // UpdatePolicy.ALL applies to the objects copied in from value, and the
                        // cache is shared across this one insert.
                        realmList.operator.insertAll(realmList.size, value, updatePolicy, cache)
                    }
                }
            }
        }

    /**
     * Same unmanaged/managed split as options, for the subgroup's translations.
     */
    private var translationList: RealmList<ProductTranslationEntity> = realmListOf()
    var translations: RealmList<ProductTranslationEntity>
        get() = when (val ref = io_realm_kotlin_objectReference) {
            null -> translationList
            else -> RealmObjectHelper.getListByKey(
                ref,
                ref.propertyInfoOrThrow("translations"),
                ProductTranslationEntity::class,
                listType(ProductTranslationEntity::class)
            ) as RealmList<ProductTranslationEntity>
        }
        set(value) {
            when (val ref = io_realm_kotlin_objectReference) {
                null -> translationList = value
                else -> {
                    val realmList =
                        RealmObjectHelper.getListByKey(
                            ref,
                            ref.propertyInfoOrThrow("translations"),
                            ProductTranslationEntity::class,
                            listType(ProductTranslationEntity::class)
                        ) as ManagedRealmList<ProductTranslationEntity>
                    // Same self-assignment guard as for options, so the list is not cleared before
                    // it is copied.
                    val isDataEqual =
                        (value is ManagedRealmList<*>) && RealmInterop.realm_equals(
                            realmList.nativePointer,
                            value.nativePointer
                        )
                    if (isDataEqual) {
                        // Already the same native list, nothing to copy
                    } else {
                        val updatePolicy = UpdatePolicy.ALL
                        val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                        realmList.clear()
                        realmList.operator.insertAll(realmList.size, value, updatePolicy, cache)
                    }
                }
            }
        }

    /**
     * Null until Realm manages this object; every accessor above branches on it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<ProductCustomisationSubGroupEntity>? = null

    /**
     * Chooses the list operator from the element class. A class with no Realm companion is
     * PRIMITIVE, or REALM_ANY for RealmAny. An embedded companion gives EMBEDDED_OBJECT, and any
     * other companion gives REALM_OBJECT.
     */
    private fun listType(kClazz: KClass<*>): CollectionOperatorType {
        val companion = realmObjectCompanionOrNull(kClazz)
        return if (companion == null) {
            if (kClazz == RealmAny::class) {
                CollectionOperatorType.REALM_ANY
            } else {
                CollectionOperatorType.PRIMITIVE
            }
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
    }

    /**
     * Equality, hashing and text form are all delegated to RealmObjectHelper rather than compared
     * field by field.
     */
    override fun equals(other: Any?): Boolean = RealmObjectHelper.realmEquals(this, other)

    override fun hashCode(): Int = RealmObjectHelper.realmHashCode(this)

    override fun toString(): String = RealmObjectHelper.realmToString(this)

    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_className: String
            get() = "ProductCustomisationSubGroupEntity"

        override val io_realm_kotlin_class: KClass<ProductCustomisationSubGroupEntity>
            get() = ProductCustomisationSubGroupEntity::class

        override val io_realm_kotlin_classKind: RealmClassKind
            get() = RealmClassKind.EMBEDDED

        // The keys must match the schema's property names, the same names the accessors pass to
        // propertyInfoOrThrow.
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>>
            get() = mapOf(
            "name" to (ProductCustomisationSubGroupEntity::name as KMutableProperty1<RealmObject, Any?>),
            "options" to (ProductCustomisationSubGroupEntity::options as KMutableProperty1<RealmObject, Any?>),
            "translations" to (ProductCustomisationSubGroupEntity::translations as KMutableProperty1<RealmObject, Any?>)
        )

        // No primary key is declared, which is why the check in the name setter never fires here.
        override val io_realm_kotlin_primaryKey: KMutableProperty1<ProductCustomisationSubGroupEntity, Any?>?
            get() = null

        override fun io_realm_kotlin_schema(): RealmClassImpl {
            // The count 3 matches the three properties listed next: name as a string, then options
            // and translations as object lists.
            val `$io_realm_kotlin_classInfo` = ClassInfo.create("ProductCustomisationSubGroupEntity",null,3,true, false)
            val `$io_realm_kotlin_propertyInfo` = listOf(createPropertyInfo("name", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false),createPropertyInfo("options", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, ProductCustomisationEntity::class, "", false, false, false, false),createPropertyInfo("translations", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, ProductTranslationEntity::class, "", false, false, false, false))
            return RealmClassImpl(`$io_realm_kotlin_classInfo`, `$io_realm_kotlin_propertyInfo`)
        }

        // Creates an unmanaged instance, whose properties start in the backing fields.
        override fun io_realm_kotlin_newInstance(): BaseRealmObject = ProductCustomisationSubGroupEntity()

    }
    /**
     * Each assignment goes through the setters, so on a managed object it writes straight to the
     * stored object. A null title becomes "" and null translations or counters become empty lists.
     * Each counter is passed to optionsProvider and the results are flattened in order. For
     * example, counters [2, 5] with providers returning one and two entities give three options.
     * Returns this so calls can be chained.
     */
    fun updateFrom(
        productDto: ProductDTO,
        optionsProvider: (Int) -> List<ProductCustomisationEntity>
    ):  ProductCustomisationSubGroupEntity {
        name = productDto.title ?: ""
        translations =
            (productDto.translations?.map { it.toTranslationEntity() } ?: listOf()).toRealmList()
        options =
            (productDto.counters?.map { optionsProvider(it) }?.flatten() ?: listOf()).toRealmList()
        return this
    }

    /**
     * Replaces whatever options were stored with exactly this one.
     */
    fun withOption(option: ProductCustomisationEntity): ProductCustomisationSubGroupEntity {
        options = realmListOf(option)
        return this
    }

    /**
     * Builds the translation map, keyed by language, with "default" mapped to the name. For
     * example, name "Milk" with translations en "Milk" and fr "" gives {default: Milk, en: Milk}.
     * A translation whose language is "default" would overwrite the name.
     */
    fun toDto(): CustomisationGroupDTO {
        val translationMap = mutableMapOf("default" to name)
        for (translation in translations) {
            // Only translations that carry text are added
            if (StringChecks.hasContent(translation.text())) {
                translationMap[translation.language] = translation.text()
            }
        }
        // Options keep their stored order, each converted by toOptionDto.
        return CustomisationGroupDTO(
            TranslationDTO(translationMap),
            emptyList(),
            options.map { option -> option.toOptionDto() })
    }
}
