/*
 * Gives Gson's TypeToken, which captures a full generic type, another name.
 */
package o

typealias CountrySpecification<T> = com.google.gson.reflect.TypeToken<T>
