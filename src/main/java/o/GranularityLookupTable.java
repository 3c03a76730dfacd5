/*
 * Fills switchMapGranularity in its static initializer with the case numbers 1 to 4 for
 * USER_TOKEN, USER_OR_APP_TOKEN, RICH_CONTENT_DEV_ENV and NONE. Because the table is indexed by
 * ordinal, reordering the enum keeps it right. The same initializer leaves step at 105.
 */
package o;

/**
 * Ordinal-to-case table for switches over {@link Granularity}.
 */
public final class GranularityLookupTable {
  private static int cursor;
  private static int step;
  public static final int[] switchMapGranularity;

  static {
    step = 1;
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    switchMapGranularity = ordinals;
    int i = cursor + 105;
    step = i % 128;
    if (i % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Exception e) {
        throw e;
      }
    }
  }

}
