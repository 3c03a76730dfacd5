/*
 * Value type that pairs a time with a notifier and a call result; create returns the
 * TimedCallValue implementation.
 */
package o;

public abstract class TimedCall {
   public static TimedCall create(long time, DataHolderNotifier notifier, CallResult result) {
      return new TimedCallValue(time, notifier, result);
   }

   public abstract long getTime();

   public abstract DataHolderNotifier getNotifier();

   public abstract CallResult getResult();
}
