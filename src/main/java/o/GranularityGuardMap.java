/*
 * Builds the table that switch statements over Granularity use, mapping each constant's ordinal to
 * a case number from 1 to 4, filled once when the class loads.
 */
package o;

// Maps Granularity constants to switch case numbers.
public final class GranularityGuardMap {
  private static int guardCounter;
  
  public static final int[] $SwitchMap$o$Granularity;
  
  private static int guardState;
  
  static {
    guardState = 1;
    int[] mapping = new int[Granularity.values().length];
    mapping[Granularity.USER_TOKEN.ordinal()] = 1;
    mapping[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    // RICH_CONTENT_DEV_ENV is APP, so APP's slot gets case 3.
    mapping[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    mapping[Granularity.NONE.ordinal()] = 4;
    $SwitchMap$o$Granularity = mapping;
    // guardCounter is still 0 here, so i is 93, guardState becomes 93, and the odd i skips the
    // block below.
    int i = guardCounter + 93;
    guardState = i % 128;
    if (i % 2 == 0) {
      Object object = null;
      int k = object.hashCode();
    }
  }
}
