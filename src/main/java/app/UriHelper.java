/*
 * Helpers that parse a Uri query into a multimap and turn String, Uri or URL values into a Uri.
 */
package app;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UriHelper {

    public static Map<String, List<String>> parseQuery(Uri uri) {
        Map<String, List<String>> answer = new HashMap<>();
        String query = uri.getEncodedQuery();

        if (TextUtils.isEmpty(query)) {
            return answer;
        }

        // The query is split while still encoded, so an encoded & or = inside a key or value does
        // not cause a split; each part is decoded afterwards.
        String[] pairedList = query.split("&");

        for (String pair : pairedList) {
            // Only the first two parts are used: "a=b=c" yields the value "b", while "a" and "a="
            // both yield null, because split drops trailing empty strings.
            String[] keyVal = pair.split("=");
            String key = null, value = null;

            if (keyVal.length >= 1) {
                key = Uri.decode(keyVal[0]);
            }
            if (keyVal.length >= 2) {
                value = Uri.decode(keyVal[1]);
            }

            // Pairs with an empty key, such as "=x", are skipped.
            if (TextUtils.isEmpty(key)) {
                continue;
            }

            // A repeated key collects all its values in query order.
            List<String> existingValue = answer.get(key);
            if (existingValue == null) {
                existingValue = new ArrayList<>();
                answer.put(key, existingValue);
            }

            existingValue.add(value);
        }

        return answer;
    }

    public static Uri toUri(Object candidate) {
        // Any other type, including null, gives null; accepted values are parsed from their string
        // form.
        if (!(candidate instanceof String) && !(candidate instanceof Uri) && !(candidate instanceof URL)) {
            return null;
        }
        return Uri.parse(String.valueOf(candidate));
    }
}
