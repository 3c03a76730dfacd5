/*
 * Maps each Granularity ordinal to a case number, from 1 for USER_TOKEN through 4 for NONE. The
 * array is sized from values(), so a constant added later reads 0. Class loading sets cursor to 90
 * (1 + 89).
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityMapHolder {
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
    int i = seed + 89;
    cursor = i % 128;
    int parity = i % 2;
  }

}
