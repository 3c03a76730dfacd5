package o;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogJsonArray extends JSONArray {
  private final String TAG = "setOutlineProvider";

  LogJsonArray() {
  }

  LogJsonArray(String json) throws JSONException {
    super(json);
  }

  /**
   * Returns the first entry in which every key of fieldKV holds the mapped value,
   * where only excludeKey may be missing from the entry. Returns null if there is
   * no such entry, if fieldKV is empty or on a JSON error.
   */
  public final JSONObject findEntry(HashMap<String, String> fieldKV, String excludeKey) {
    try {
      for (int index = 0; index < length(); index++) {
        // A non-object element throws here, which ends the whole search with null rather than
        // skipping it.
        JSONObject jSONObject = getJSONObject(index);
        Iterator<String> iterator = fieldKV.keySet().iterator();
        boolean matches = false;
        while (iterator.hasNext()) {
          String str = iterator.next();
          if (jSONObject.has(str) && jSONObject.getString(str).equals(fieldKV.get(str))) {
            matches = true;
            continue;
          }
          // An entry lacking excludeKey still matches; one holding it must hold the mapped value.
          if (!jSONObject.has(str) && str.equals(excludeKey)) {
            matches = true;
            continue;
          }
          matches = false;
          break;
        }
        if (matches) {
          return jSONObject;
        }
      }
    } catch (JSONException jSONException) {
      return null;
    }
    return null;
  }

  /**
   * Replaces the entry that is the same instance as paramJSONObject1 by
   * paramJSONObject2, which is appended at the end of the array.
   */
  public final void replaceEntry(JSONObject paramJSONObject1, JSONObject paramJSONObject2) {
    try {
      for (int b = 0; b < length(); b++) {
        // Compares by identity, so an equal but distinct object is not replaced; a null
        // replacement changes nothing.
        if (getJSONObject(b) == paramJSONObject1 && paramJSONObject2 != null) {
          remove(b);
          // Returning at once means the indices shifted by remove are never visited.
          put(paramJSONObject2);
          return;
        }
      }
    } catch (JSONException jSONException) {
      Log.e(this.TAG, "Exception during replacing logs JSON. Error: " +
          jSONException.getLocalizedMessage());
    }
  }
}
