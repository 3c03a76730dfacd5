/*
 * Gson's TypeToken under a local name, used to capture generic types.
 */
package shared

typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
