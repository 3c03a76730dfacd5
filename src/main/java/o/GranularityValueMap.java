/*
 * Precomputes a Granularity case table keyed by ordinal, so lookups stay correct if constants are
 * reordered. USER_TOKEN gives 1, NONE gives 4 and any unlisted constant gives 0. cursor ends at
 * 97.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityValueMap {
  private static int step;
  private static int cursor = 1;
  public static final int[] switchMapGranularity;

  static {
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    int i = step + 97;
    cursor = i % 128;
    int parity = i % 2;
  }

}
