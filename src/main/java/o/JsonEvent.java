/*
 * Records one event as either a normal event or a flagged error, with a detail string, a token
 * value and its creation time. Both factories stamp the time, and toJson turns the record into a
 * JSONObject whose first key depends on the flag.
 */
package o;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEvent {
    private String detail;
    private boolean failed;
    private String error;
    private String event;
    private String value;
    private String timestamp;

    public static JsonEvent create(String eventId, String value, String tokenValue) {
        JsonEvent jsonEvent = new JsonEvent();
        jsonEvent.event = eventId;
        jsonEvent.detail = value;
        jsonEvent.value = tokenValue;
        // Cuts epoch milliseconds down to whole seconds, so 1,700,000,001,500 ms becomes
        // "1700000001".
        jsonEvent.timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        return jsonEvent;
    }

    public static JsonEvent createFlagged(String eventId, String value, String tokenValue) {
        JsonEvent jsonEvent = new JsonEvent();
        // The id goes into error, not event, so toJson writes it under the "error" key.
        jsonEvent.error = eventId;
        jsonEvent.detail = value;
        jsonEvent.value = tokenValue;
        jsonEvent.timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        jsonEvent.failed = true;
        return jsonEvent;
    }

    /**
     * toJson never writes value, so this getter is the only way to read it.
     */
    final String getValue() {
        return this.value;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A flagged record writes only "error" and a normal one writes only "event". The other
            // field stays null.
            if (!this.failed) {
                json.put("event", this.event);
            } else {
                json.put("error", this.error);
            }
            json.put("detail", this.detail);
            json.put("timestamp", this.timestamp);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
