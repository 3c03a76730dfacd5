/*
 * Creates, when the class is first initialized, an array sized to Granularity.values(). Its slots
 * for USER_TOKEN, USER_OR_APP_TOKEN, RICH_CONTENT_DEV_ENV and NONE hold 1 to 4, and any other slot
 * stays 0. cursor is left at 96.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityRangeMap {
  private static int cursor;
  private static int seed = 1;
  public static final int[] switchMapGranularity;

  static {
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    int b = seed + 95;
    cursor = b % 128;
    int parity = b % 2;
  }

}
