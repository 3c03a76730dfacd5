/*
 * Builds, once at class load, an int table indexed by Granularity.ordinal(): USER_TOKEN maps to 1,
 * USER_OR_APP_TOKEN to 2, RICH_CONTENT_DEV_ENV to 3 and NONE to 4. Any other constant keeps Java's
 * default 0. Loading also sets cursor to 77.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityCodeMap {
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
    int b = step + 77;
    cursor = b % 128;
    int i = b % 2 != 0 ? 0 : 1;
    if (i != 0) {
      try {
        b = 63 / 0;
      } catch (Exception mainException) {
        throw mainException;
      }
    }
  }

}
