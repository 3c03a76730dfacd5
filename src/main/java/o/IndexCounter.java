/*
 * Fills a table indexed by Granularity ordinal once, when the class loads, giving four constants
 * the case numbers 1 to 4.
 */
package o;

// Maps Granularity constants to switch case numbers.
public final class IndexCounter {
  private static int guardCounter = 1;
  
  public static final int[] $SwitchMap$o$Granularity;
  
  private static int guardState;
  
  static {
    // Sized by values().length so every ordinal is a valid index; constants not listed below stay
    // 0.
    int[] mapping = new int[Granularity.values().length];
    mapping[Granularity.USER_TOKEN.ordinal()] = 1;
    mapping[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    mapping[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    mapping[Granularity.NONE.ordinal()] = 4;
    $SwitchMap$o$Granularity = mapping;
    int i = guardCounter + 41;
    guardState = i % 128;
    int j = i % 2;
  }
}
