/*
 * Turns JSON text into typed values and converts every org.json failure into
 * AccessCheckoutException. Subclasses implement deserialize and can pass a parse lambda to
 * deserializeWith, which rejects empty input and wraps JSONException. The helpers then read fields
 * from the parsed object: getValue throws where getValueOrNull returns null, and both read through
 * getRaw.
 */
package app

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

abstract class JsonDeserializer<T> {

  abstract fun deserialize(value: String): T

  protected fun deserializeWith(value: String, parse: (String) -> T): T {
    if (value.isEmpty()) throw AccessCheckoutException("Cannot deserialize empty string")
    return try {
      parse(value)
    } catch (e: JSONException) {
      throw AccessCheckoutException("Cannot interpret json: $value", e)
    }
  }

  protected open fun fetchString(obj: JSONObject, key: String) =
    getValue(obj, key, String::class)

  protected fun fetchArray(obj: JSONObject, key: String): JSONArray =
    try {
      obj.getJSONArray(key)
    } catch (e: JSONException) {
      throw AccessCheckoutException("Missing array: '$key'", e)
    }

  protected fun getObject(obj: JSONObject, key: String) =
  checkPresent(obj.optJSONObject(key), key, "object")

  protected fun <T: Any> getValue(obj: JSONObject, key: String, kc: KClass<out T>) =
    getValueOrNull(obj, key, kc) ?: throw AccessCheckoutException("Missing property: '$key'")

  /**
   * A missing key gives null because the AccessCheckoutException from getRaw is caught here, but a
   * present value of the wrong type still throws; e.g. key "n" holding 5, read with String::class,
   * throws Invalid property type.
   */
  protected fun <T: Any> getValueOrNull(obj: JSONObject, key: String, kc: KClass<out T>): T? {
    return try {
      val value = getRaw(obj, key)
      // javaObjectType maps primitive classes such as Int::class to their boxed type, so the cast
      // can succeed on the boxed value that JSONObject.get returns.
      kc.javaObjectType.cast(value)
    } catch (e: ClassCastException) {
      throw AccessCheckoutException("Invalid property type: '$key', expected '${kc.simpleName}'", e)
    }
    catch (e: AccessCheckoutException) {
      null
    }
  }

  private fun getRaw(obj: JSONObject, key: String): Any =
    try {
      obj.get(key)
    } catch (e: JSONException) {
      throw AccessCheckoutException("Missing property: '$key'", e)
    }

  private fun <T> checkPresent(value: T?, key: String, label: String) =
  when (value) {
    null -> throw AccessCheckoutException("Missing $label: '$key'")
    else -> value
  }
}
