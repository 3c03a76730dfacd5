/*
 * Wraps a sender ID string and converts it to and from a JSON object that holds it under the key
 * "sender_id".
 */
package o;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;

/**
 * Sender ID, serializable to JSON.
 */
public class SenderId implements JsonSerializable {
    private final String senderId;

    private SenderId(String senderId) {
        this.senderId = senderId;
    }

    String getSenderId() {
        return senderId;
    }

    static SenderId fromJson(JsonValue value) throws JsonException {
        // Reads the same "sender_id" key that toJsonValue writes, so a serialized SenderId can be
        // rebuilt through fromJson.
        String senderId = value.optMap().get("sender_id").optString();
        return new SenderId(senderId);
    }

    @Override
    public JsonValue toJsonValue() {
        return JsonMap.newBuilder().put("sender_id", senderId).build().toJsonValue();
    }
}
