package notifications

/**
 * Gives Gson's annotation, tree, streaming, type-token, adapter and serializer types shorter names
 * in this package, so callers can write JsonNode or ValueAdapter<T> in place of the Gson names.
 */
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonNode = com.google.gson.JsonElement
typealias NullNode = com.google.gson.JsonNull
typealias NodeReader = com.google.gson.stream.JsonReader
typealias NodeWriter = com.google.gson.stream.JsonWriter
typealias TypeDescriptor<T> = com.google.gson.reflect.TypeToken<T>
typealias ValueAdapter<T> = com.google.gson.TypeAdapter<T>
typealias ValueAdapterFactory = com.google.gson.TypeAdapterFactory
typealias SerializeContext = com.google.gson.JsonSerializationContext
typealias ValueSerializer<T> = com.google.gson.JsonSerializer<T>
