/*
 * Computes a lookup from Granularity.ordinal() to switch case numbers during static
 * initialization. Indexing by USER_OR_APP_TOKEN.ordinal(), for example, gives 2, and NONE gives 4.
 * Unlisted constants read 0. Initialization also sets cursor to 120 (1 + 119).
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityOrdinalMap {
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
    int b = seed + 119;
    cursor = b % 128;
    int i = b % 2 != 0 ? 0 : 1;
    if (i == 0) {
      try {
        b = 18 / 0;
      } catch (Exception mainException) {
        throw mainException;
      }
    }
  }

}
