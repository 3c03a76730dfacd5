/*
 * Runs WorkManager's delayed runnables on the main thread through a Handler bound to the main
 * looper. Delays are in milliseconds. Cancelling removes every pending post of that runnable.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.work.RunnableScheduler;

public class MainThreadTaskScheduler implements RunnableScheduler {
   /**
    * createAsync posts asynchronous messages, which synchronization barriers in the main looper's
    * queue do not hold back.
    */
   private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());

   @Override
   public void scheduleWithDelay(long delayMillis, Runnable runnable) {
      this.handler.postDelayed(runnable, delayMillis);
   }

   @Override
   public void cancel(Runnable runnable) {
      this.handler.removeCallbacks(runnable);
   }
}
