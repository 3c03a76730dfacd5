// RealmObjectHelper and its toString helper are internal to the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.jaldara.emea.order_kmm.data.vo

import common.TypedEntity
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * Persisted menu node that Realm stores as the class "MenuEntity" and that also implements
 * TypedEntity parameterised with itself. The class is open, so subclasses inherit the companion's
 * schema and factory as they stand. Its stored shape comes from buildSchema in the companion,
 * which lists the stored properties with their types, links and nullability. The only state in
 * this body is the object reference field.
 */
public open class MenuEntity : RealmObject, TypedEntity<MenuEntity>, RealmObjectInternal {

    /**
     * The companion is the Realm-facing descriptor for the class, implementing
     * RealmObjectCompanion. Each override either builds the schema, forwards to a MenuEntity
     * function, or creates a fresh instance, so it holds no per-object state.
     */
    public companion object : RealmObjectCompanion {
        /**
         * Private mutable holder for the class name string, matching the name passed to
         * ClassInfo.create below; nothing shown here reads or writes it.
         */
        private var realmClassName: String = "MenuEntity"

        /**
         * Each call runs buildSchema again and returns a newly built RealmClassImpl rather than a
         * cached one. The cast is needed only because buildSchema is declared to return Any, and
         * it cannot fail while buildSchema keeps returning the RealmClassImpl built in its body.
         */
        override fun `io_realm_kotlin_schema`(): RealmClassImpl = buildSchema() as RealmClassImpl

        // Describes the stored class and its 18 properties, keyed by "id".
        public fun buildSchema(): Any {
            // ClassInfo.create receives the class name, the primary key name "id" and the count
            // 18L, which equals the number of createPropertyInfo entries in the list (id through
            // root), so adding or removing an entry must change that count as well. In the list,
            // three fields are nullable strings (sku, sizeType, imageUrl) and every other field is
            // non-null. The three ints are id, seqNumber and root, and the two bools are default
            // and outOfStock. Three fields are object lists: children links back to MenuEntity
            // itself so menus can nest, translations links to MenuTranslationEntity, and sizes
            // links to MenuProduct. No property is indexed or full-text indexed, and only id is a
            // primary key.
            val `$io_realm_kotlin_schema` = RealmClassImpl(
                ClassInfo.create("MenuEntity", "id", 18L, false, false),
                listOf(
                    createPropertyInfo(
                        name = "id",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_INT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = true,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "productId",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "type",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "name",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "diacriticName",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "children",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_LIST,
                        linkTarget = MenuEntity::class,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "translations",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_LIST,
                        linkTarget = MenuTranslationEntity::class,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "seqNumber",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_INT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "sku",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "default",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "sizes",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_LIST,
                        linkTarget = MenuProduct::class,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "defaultSize",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "defaultBean",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "sizeType",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "menuType",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "imageUrl",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_STRING,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = true,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "outOfStock",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_BOOL,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                    createPropertyInfo(
                        name = "root",
                        publicName = "",
                        type = PropertyType.RLM_PROPERTY_TYPE_INT,
                        collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE,
                        linkTarget = null,
                        linkOriginPropertyName = "",
                        isNullable = false,
                        isPrimaryKey = false,
                        isIndexed = false,
                        isFullTextIndexed = false
                    ),
                )
            )
            // The schema object leaves through the Any return type, and the io_realm_kotlin_schema
            // override casts it back to RealmClassImpl.
            return `$io_realm_kotlin_schema`
        }

        /**
         * A getter with no backing field, so every read calls MenuEntity.getModelClass() again
         * instead of caching the KClass.
         */
        override val io_realm_kotlin_class: KClass<MenuEntity>
            get() = MenuEntity.getModelClass()

        /**
         * Recomputed on each read through MenuEntity.classKind(); the companion stores no kind of
         * its own.
         */
        override val io_realm_kotlin_classKind: RealmClassKind
            get() = MenuEntity.classKind()

        /**
         * Recomputed on each read through MenuEntity.className(). This getter does not read the
         * private realmClassName above, and changing that variable does not affect what it
         * returns.
         */
        override val io_realm_kotlin_className: String
            get() = MenuEntity.className()

        /**
         * Map from field name to a mutable property typed against RealmObject, taken from
         * MenuEntity.fieldMap() on every access. Its keys are expected to line up with the
         * property names in buildSchema.
         */
        override val `io_realm_kotlin_fields`: Map<String, KMutableProperty1<RealmObject, Any?>>
            get() = MenuEntity.fieldMap()

        /**
         * The primary-key property accessor, taken from MenuEntity.primaryKeyProperty() on every
         * read. It is typed against MenuEntity, and the schema names "id" as the only primary key.
         */
        override val `io_realm_kotlin_primaryKey`: KMutableProperty1<MenuEntity, Any?>
            get() = MenuEntity.primaryKeyProperty()

        /**
         * Factory that calls the no-argument constructor, so each call returns a new MenuEntity
         * whose object reference starts out null. Because the return type is Any, callers receive
         * an untyped instance.
         */
        override fun `io_realm_kotlin_newInstance`(): Any = MenuEntity()
    }

    /**
     * Link between this Kotlin object and its stored counterpart. Every instance begins with null
     * here, whether it is made by the constructor or by io_realm_kotlin_newInstance. The type
     * parameter ties the reference to MenuEntity, and because the property is a public var, it can
     * be replaced after construction.
     */
    override var `io_realm_kotlin_objectReference`: RealmObjectReference<MenuEntity>? = null

    /**
     * The text is produced by RealmObjectHelper.realmToString, which receives this object,
     * including its object reference, instead of reading any fields declared in this class body.
     */
    override fun toString(): String =
        RealmObjectHelper.realmToString(this)
}
