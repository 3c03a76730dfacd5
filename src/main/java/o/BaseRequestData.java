package o;

import java.util.Map;

/**
 * Base request data: a request id and the base data map, kept as given. {@link TokenRequest}
 * adds its key parameters on top.
 */
public class BaseRequestData {
    private final String requestId;
    private final Map<String, String> baseData;

    public BaseRequestData(String requestId, Map<String, String> baseData) {
        this.requestId = requestId;
        this.baseData = baseData;
    }
}
