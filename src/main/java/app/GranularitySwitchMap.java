/*
 * Maps each Granularity constant's ordinal to a switch case number: USER_TOKEN to 1,
 * USER_OR_APP_TOKEN to 2, RICH_CONTENT_DEV_ENV to 3 and NONE to 4.
 */
package app;

import o.Granularity;

public final class GranularitySwitchMap {
  private static int seed;

  public static final int[] $SwitchMap$o$Granularity;

  private static int counter;

  static {
    counter = 1;
    try {
      // The array has one slot per constant, so any Granularity not assigned below reads as 0 and
      // matches no case.
      int[] ordinals = new int[Granularity.values().length];
      ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
      ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
      ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
      ordinals[Granularity.NONE.ordinal()] = 4;
      $SwitchMap$o$Granularity = ordinals;
    } catch (Exception e) {
      throw e;
    }
    int sum = seed + 65;
    counter = sum % 128;
    int parity = sum % 2;
  }
}
