package o;

/**
 * Holds one key and one value as given. Neither is checked for null.
 */
public class StringPair extends pushMinPayload {
  private String key;
  private String value;

  public StringPair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
