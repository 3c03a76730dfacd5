/*
 * Turns a JSON error body into an AccessCheckoutException whose message joins errorName and
 * message, attaching each validationErrors entry as a ValidationError built from its errorName,
 * message and jsonPath fields.
 */
package o

import app.JsonDeserializer
import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException
import com.worldpay.access.checkout.client.api.exception.ValidationError
import org.json.JSONException
import org.json.JSONObject

class ErrorMapper : JsonDeserializer<AccessCheckoutException>() {
    override fun deserialize(json: String): AccessCheckoutException {
        // The lambda reads the captured json, not the string passed to it.
        return super.deserializeWith(json) {
            val errorJson = JSONObject(json)
            val errorName = fetchString(errorJson, "errorName")
            val message = fetchString(errorJson, "message")
            // Without a validationErrors key the exception carries an empty list.
            val validationErrors = if (errorJson.has("validationErrors")) parseValidationErrors(errorJson) else listOf()
            // For example, errorName "a" and message "b" give the message "a : b".
            return@deserializeWith AccessCheckoutException("$errorName : $message", validationErrors = validationErrors)
        }
    }

    @Throws(JSONException::class)
    private fun parseValidationErrors(errorJson: JSONObject): List<ValidationError> {
        val validationErrorsJSONArray = fetchArray(errorJson, "validationErrors")
        val validationErrorsJSONArrayLength = validationErrorsJSONArray.length()
        // An empty array yields an empty list; otherwise entries are parsed in array order into a
        // read-only list.
        return if(validationErrorsJSONArrayLength > 0) 
           mutableListOf<ValidationError>().apply {
                for (i in 0 until validationErrorsJSONArrayLength) add(parseError(validationErrorsJSONArray.getJSONObject(i)))
            }.toList()
         else 
            listOf()
    }

    private fun parseError(errorJSONObj: JSONObject): ValidationError {
        // Arguments go in the order errorName, message, jsonPath.
        return ValidationError(fetchString(errorJSONObj, "errorName"), fetchString(errorJSONObj, "message"), fetchString(errorJSONObj, "jsonPath"))
    }

}
