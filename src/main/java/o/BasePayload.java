package o;

/**
 * Base type of payloads such as {@link KeyValuePayload}.
 */
public class BasePayload {
}
