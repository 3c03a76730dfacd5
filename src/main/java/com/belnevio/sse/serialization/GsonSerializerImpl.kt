/*
 * Adapts one shared Gson instance to IJsonSerializer, turning values into JSON text and reading
 * JSON text back into the requested type.
 */
package com.belnevio.sse.serialization

import com.google.gson.Gson
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.serialization.adapters.InterfaceSerializer
import java.lang.reflect.Type
import notifications.SerializerBuilder

class GsonSerializerImpl : IJsonSerializer {

   companion object {
      /**
       * Built once when the companion loads and shared by every instance; IApplicationObject
       * values go through InterfaceSerializer, which serializes them by their runtime class.
       */
      internal val gson: Gson =
         SerializerBuilder().withDefaults().configure().registerAdapter(IApplicationObject::class.java, InterfaceSerializer<IApplicationObject>())
            .build()
   }

   override fun <T> serialize(value: T, type: Type): String {
      return gson.toJson(value)
   }

   override fun <T> deserialize(json: String, type: Type): T {
      return gson.fromJson(json, type)
   }
}
