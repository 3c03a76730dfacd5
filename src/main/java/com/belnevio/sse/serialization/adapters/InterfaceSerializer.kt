package com.belnevio.sse.serialization.adapters

import notifications.JsonNode
import notifications.NullNode
import notifications.SerializeContext
import notifications.ValueSerializer
import java.lang.reflect.Type

/**
 * Interface serializer for Gson
 * that calls the serialization of interface on the implementation itself.
 *
 */
class InterfaceSerializer<T : Any> : ValueSerializer<T> {

   override fun serialize(src: T?, typeOfSrc: Type?, context: SerializeContext?): JsonNode {
      // Serializing with the runtime class rather than the declared interface emits the
      // implementation's fields; missing arguments give JSON null.
      return if (src == null || context == null || typeOfSrc == null) {
         NullNode.INSTANCE
      } else context.serialize(src, src::class.java)
   }
}
