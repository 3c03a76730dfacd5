/*
 * Holds a table indexed by Granularity ordinal, giving USER_TOKEN 1, USER_OR_APP_TOKEN 2,
 * RICH_CONTENT_DEV_ENV 3 and NONE 4; any other constant maps to 0.
 */
package o;

public final class GranularitySwitchMap {
  private static int stateCounter;
  public static final int[] SWITCH_MAP;
  private static int stateIndex;

  static {
    stateIndex = 1;
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    SWITCH_MAP = ordinals;
    stateIndex = (stateCounter + 39) % 128;
  }
}
