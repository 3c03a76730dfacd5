/*
 * Holds a per-ordinal case table for Granularity, built when the class loads. Entries 1 to 4
 * follow USER_TOKEN, USER_OR_APP_TOKEN, RICH_CONTENT_DEV_ENV and NONE, and others stay 0. step
 * ends at 23.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityMapper {
  private static int step;
  private static int seed;
  public static final int[] switchMapGranularity;

  static {
    step = 1;
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    int b = seed + 23;
    step = b % 128;
    int parity = b % 2;
  }

}
