package com.jaldara.emea.base_kmm.data.appreview

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

public class AppReviewEntity() : RealmObject, RealmObjectInternal {
    public var consecutiveSuccessfulOrderCount: Int? = null
        get() {
            // Without an object reference the entity is unmanaged, so the value lives only in the
            // backing field. Once managed, the stored value is always read back from the realm.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            // The schema stores this as a 64-bit INT. toInt keeps only the low 32 bits, so
            // 2147483648 stored would read back as -2147483648.
            return readValue(objectReference, "consecutiveSuccessfulOrderCount")?.value?.integer?.toInt()
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            // Widened to Long because the transport carries 64-bit integers. Every Int fits, so
            // writing never loses data.
            val longValue: Long? = value?.toLong()
            writeValue(objectReference, "consecutiveSuccessfulOrderCount") {
                if (longValue == null) nullTransport() else longTransport(longValue)
            }
        }

    public var versionWhenSuccessfullyReviewed: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readValue(objectReference, "versionWhenSuccessfullyReviewed")?.value?.string
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            writeValue(objectReference, "versionWhenSuccessfullyReviewed") {
                if (value == null) nullTransport() else stringTransport(value)
            }
        }

    public var timestampWhenLastAsked: Long? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            return readValue(objectReference, "timestampWhenLastAsked")?.value?.integer
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            writeValue(objectReference, "timestampWhenLastAsked") {
                if (value == null) nullTransport() else longTransport(value)
            }
        }

    public override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    // Reads a property of a managed object; null when the stored value is null.
    private fun readValue(
        objectReference: RealmObjectReference<out BaseRealmObject>,
        propertyName: String
    ): RealmValue? {
        val transport: RealmValue = RealmInterop.realm_get_value(
            JvmMemAllocator,
            objectReference.objectPointer,
            objectReference.propertyInfoOrThrow(propertyName).key
        )
        // A stored null comes back as a transport of type NULL. Returning null lets the getters'
        // safe calls yield null instead of reading an empty integer or string.
        return if (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport
    }

    // Writes a property of a managed object; the primary key cannot be updated.
    private fun writeValue(
        objectReference: RealmObjectReference<out BaseRealmObject>,
        propertyName: String,
        transport: MemTrackingAllocator.() -> RealmValue
    ) {
        // Validity is checked before the key lookup and allocation, so writing to an invalid
        // object fails before any native memory is taken.
        objectReference.checkValid()
        val key: PropertyKey = objectReference.propertyInfoOrThrow(propertyName).key
        val metadata = objectReference.metadata
        val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key
        // The schema declares no primary key, so for this class primaryKey is null and writes are
        // never rejected here.
        if (primaryKey != null && key == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + name + "'")
        }
        // The transport lambda allocates through this allocator. It is freed only after
        // setValueTransportByKey has consumed the value.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.transport())
        allocator.free()
    }

    /**
     * Equality, hashing and text form are delegated to the realm helper rather than comparing the
     * three fields directly.
     */
    public override fun equals(other: Any?) : Boolean = RealmObjectHelper.realmEquals(this, other)

    public override fun hashCode() : Int = RealmObjectHelper.realmHashCode(this)

    public override fun toString() : String = RealmObjectHelper.realmToString(this)

    public companion object : RealmObjectCompanion {
        private val className: String = "AppReviewEntity"

        private val entityClass: KClass<AppReviewEntity> = AppReviewEntity::class

        private val classKind: RealmClassKind = RealmClassKind.STANDARD

        public override val io_realm_kotlin_className: String
            get() = className

        public override val io_realm_kotlin_fields: Map<String,
                KMutableProperty1<RealmObject, Any?>>
            get() = fieldsByName

        public override val io_realm_kotlin_primaryKey: KMutableProperty1<AppReviewEntity, Any?>? =
                null

        public override val io_realm_kotlin_class: KClass<AppReviewEntity>
            get() = entityClass

        public override val io_realm_kotlin_classKind: RealmClassKind
            get() = classKind

        // A no-argument instance is always created unmanaged, with every field null.
        public override fun io_realm_kotlin_newInstance(): Any = AppReviewEntity()

        public override fun io_realm_kotlin_schema(): RealmClassImpl {
            // 3 is the property count and must equal the size of infos. The null argument means no
            // primary key, which agrees with io_realm_kotlin_primaryKey.
            val `info`: ClassInfo = ClassInfo.create("AppReviewEntity", null, 3, false, false)
            // The true flag in each entry marks the property as nullable, which matches the
            // nullable Kotlin types and allows nullTransport writes.
            val `infos`: Array<PropertyInfo> = arrayOf(
                createPropertyInfo("consecutiveSuccessfulOrderCount", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false), 
                createPropertyInfo("versionWhenSuccessfullyReviewed", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false), 
                createPropertyInfo("timestampWhenLastAsked", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
            )
            return RealmClassImpl(info, listOf(*infos))
        }

        // Keys must be the same strings used by the accessors and declared in the schema. A
        // mismatch makes propertyInfoOrThrow fail at runtime.
        private val fieldsByName: Map<String, KMutableProperty1<RealmObject, Any?>> =
                mapOf("consecutiveSuccessfulOrderCount" to ConsecutiveCountProperty.instance,
                "versionWhenSuccessfullyReviewed" to VersionProperty.instance,
                "timestampWhenLastAsked" to TimestampProperty.instance)

        // Each reference routes through the public property, so managed and unmanaged behaviour is
        // the same as direct access.
        private class ConsecutiveCountProperty private constructor() :
                MutablePropertyReference1Impl(AppReviewEntity::class.java, "IPackageStatsObserver${'$'}Stub", "bc00630063c0063c()Ljava/lang/Integer;", 0) {
            public override fun get(receiver: Any?): Any? =
                    (receiver as AppReviewEntity).consecutiveSuccessfulOrderCount

            // The cast requires an Int or null. Passing a Long here throws ClassCastException.
            public override fun set(receiver: Any?, `value`: Any?) {
                (receiver as AppReviewEntity).consecutiveSuccessfulOrderCount = `value` as Int?
            }

            public companion object {
                public val instance: ConsecutiveCountProperty = ConsecutiveCountProperty()
            }
        }

        private class VersionProperty private constructor() :
                MutablePropertyReference1Impl(AppReviewEntity::class.java, "b006300630063c0063c", "IPackageStatsObserver${'$'}Stub${'$'}dppppp()Ljava/lang/String;", 0) {
            public override fun get(receiver: Any?): Any? =
                    (receiver as AppReviewEntity).versionWhenSuccessfullyReviewed

            public override fun set(receiver: Any?, `value`: Any?) {
                (receiver as AppReviewEntity).versionWhenSuccessfullyReviewed = `value` as String?
            }

            public companion object {
                public val instance: VersionProperty = VersionProperty()
            }
        }

        private class TimestampProperty private constructor() :
                MutablePropertyReference1Impl(AppReviewEntity::class.java, "onGetStatsCompleted", "bccc00630063c()Ljava/lang/Long;", 0) {
            public override fun get(receiver: Any?): Any? =
                    (receiver as AppReviewEntity).timestampWhenLastAsked

            public override fun set(receiver: Any?, `value`: Any?) {
                (receiver as AppReviewEntity).timestampWhenLastAsked = `value` as Long?
            }

            public companion object {
                public val instance: TimestampProperty = TimestampProperty()
            }
        }
    }
}
