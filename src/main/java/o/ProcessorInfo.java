/*
 * Parses a JSON string into a type, a processor transaction ID and optional extended data, with
 * missing strings defaulting to empty; malformed JSON throws JSONException.
 */
package o;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessorInfo implements Serializable {
    private Volley extendedData;
    private String getInstance;
    private String configure;

    public ProcessorInfo(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        this.configure = jSONObject.optString("Type", "");
        this.getInstance = jSONObject.optString("ProcessorTransactionId", "");
        String optString = jSONObject.optString("ExtendedData", "");
        // ExtendedData is parsed into a Volley only when present and non-empty, so extendedData
        // otherwise stays null.
        if (optString != null && !optString.isEmpty()) {
            this.extendedData = new Volley(optString);
        }
    }
}
