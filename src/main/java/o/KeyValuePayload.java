/*
 * Holds one key string and one value string, set at construction.
 */
package o;

public class KeyValuePayload extends BasePayload {
  private String key;
  private String value;

  public KeyValuePayload(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
