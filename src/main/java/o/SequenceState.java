/*
 * Static setup fills a public table that maps Granularity ordinals to case numbers 1 to 4, and
 * sets a counter.
 */
package o;

public final class SequenceState {
  private static int sequence = 1;
  public static final int[] $SwitchMap$o$Granularity;
  private static int cachedSequence;

  static {
    // Constants not listed below keep the value 0.
    int[] ordinals = new int[Granularity.values().length];
    ordinals[Granularity.USER_TOKEN.ordinal()] = 1;
    ordinals[Granularity.USER_OR_APP_TOKEN.ordinal()] = 2;
    ordinals[Granularity.RICH_CONTENT_DEV_ENV.ordinal()] = 3;
    ordinals[Granularity.NONE.ordinal()] = 4;
    $SwitchMap$o$Granularity = ordinals;
    // seq is 22, so cachedSequence is 22.
    int seq = sequence + 21;
    cachedSequence = seq % 128;
    int a = seq % 2;
  }
}
