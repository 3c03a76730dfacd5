/*
 * Builds adapters that write fields marked SerializeNull even when null, while other null fields
 * are left out. create scans the declared fields once, sorts their JSON names by whether they
 * carry the annotation, and returns null for types with no such field. Reading goes straight to
 * the delegate adapter; writing builds a tree, prunes unwanted nulls, then writes it with null
 * output turned on.
 */
package com.belnevio.sse.serialization.adapters

import com.google.gson.Gson
import com.belnevio.sse.serialization.annotations.SerializeNull
import notifications.JsonName
import notifications.JsonNode
import notifications.NodeReader
import notifications.NodeWriter
import notifications.NullNode
import notifications.TypeDescriptor
import notifications.ValueAdapter
import notifications.ValueAdapterFactory

class GsonSerializableAsNullConverter : ValueAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeDescriptor<T>): ValueAdapter<T>? {
        val fields = type.rawType.declaredFields
        val fieldsWithSerializeAsNull = ArrayList<String>()
        val fieldsWithoutSerializeAsNull = ArrayList<String>()
        for (field in fields) {
            val annotations = field.declaredAnnotations
            // The key is the JsonName value when present, else the field name; a field userId
            // annotated JsonName("user_id") is tracked as user_id.
            val serializedName = (annotations.find { it is JsonName } as? JsonName)?.value ?: field.name
            if (annotations.any { it is SerializeNull }) {
                fieldsWithSerializeAsNull.add(serializedName)
            } else {
                fieldsWithoutSerializeAsNull.add(serializedName)
            }
        }
        val serializeAsNullNames = fields.filter { field -> field.declaredAnnotations.filter { it is SerializeNull }.isNotEmpty() }
            .map { field -> field.declaredAnnotations.filterIsInstance<JsonName>().firstOrNull()?.value ?: field.name }
        if (fieldsWithSerializeAsNull.isEmpty()) return null

        return object : ValueAdapter<T>() {
            /**
             * Passing this factory makes Gson skip past it when finding the delegate, so the
             * lookup does not return this same adapter.
             */
            val delegateAdapter = gson.getDelegateAdapter(this@GsonSerializableAsNullConverter, type)
            val elementAdapter = gson.getAdapter(JsonNode::class.java)

            override fun read(reader: NodeReader?): T {
                return delegateAdapter.read(reader)
            }

            override fun write(out: NodeWriter, value: T?) {
                val tree = delegateAdapter.toJsonTree(value)
                // A null value has no object to prune, so its null node is written directly.
                if (tree is NullNode) {
                    elementAdapter.write(out, tree)
                    return
                }
                val obj = tree.asJsonObject
                val initialSerializeNulls = out.serializeNulls
                // Null output has to be on, or the kept SerializeNull nulls would be dropped; the
                // caller's setting is put back after writing.
                out.serializeNulls = true
                // Null values are only kept for fields annotated with @SerializeNull
                val candidatesToBeRemoved = fieldsWithoutSerializeAsNull.filter { obj.get(it) is NullNode }
                // After this pass, the only null members left in the tree are the SerializeNull
                // fields.
                candidatesToBeRemoved.forEach {
                    obj.remove(it)
                }
                elementAdapter.write(out, obj)
                out.serializeNulls = initialSerializeNulls
            }
        }
    }
}
