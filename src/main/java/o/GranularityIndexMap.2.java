package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityIndexMap {
  private static int seed = 1;
  private static int step;
  public static final int[] switchMapGranularity;

  static {
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    // Runs once at class load with seed 1, giving i = 110 and step = 110; the table above is
    // already assigned.
    int i = seed + 109;
    step = i % 128;
    i %= 2;
  }

}
