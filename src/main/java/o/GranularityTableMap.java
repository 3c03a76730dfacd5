/*
 * Sets up switchMapGranularity at class load, giving USER_TOKEN case 1, USER_OR_APP_TOKEN 2,
 * RICH_CONTENT_DEV_ENV 3 and NONE 4, with other ordinals at 0. The surrounding try rethrows
 * failures unchanged, and step ends at 70.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityTableMap {
  private static int step;
  private static int seed = 1;
  public static final int[] switchMapGranularity;

  static {
    try {
      int[] ordinals = new int[Granularity.values().length];
      ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
      ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
      ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
      ordinals[Granularity.NONE.ordinal()] = 4;
      switchMapGranularity = ordinals;
      int i = seed + 69;
      step = i % 128;
      int parity = i % 2;
    } catch (Exception e) {
      throw e;
    }
  }

}
