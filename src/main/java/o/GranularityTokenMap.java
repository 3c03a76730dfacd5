/*
 * Translates Granularity ordinals to case numbers through a static array built once.
 * RICH_CONTENT_DEV_ENV.ordinal() indexes the value 3, NONE's indexes 4 and unlisted ones 0.
 * Loading sets cursor to 98 (1 + 97).
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityTokenMap {
  private static int seed = 1;
  private static int cursor;
  public static final int[] switchMapGranularity;

  static {
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    int i = seed + 97;
    cursor = i % 128;
    i %= 2;
  }

}
