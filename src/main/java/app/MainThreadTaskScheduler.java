package app;

import android.os.Handler;
import android.os.Looper;

public class MainThreadTaskScheduler implements TaskScheduler {
   private final Handler handler = Handlers.create(Looper.getMainLooper());

   @Override
   public void schedule(long delayMillis, Runnable runnable) {
      // The runnable runs on the main looper's thread after at least delayMillis, however many
      // times it is scheduled.
      this.handler.postDelayed(runnable, delayMillis);
   }

   @Override
   public void cancel(Runnable runnable) {
      // Removes every pending post of this same Runnable instance; an equal but distinct instance
      // is not matched.
      this.handler.removeCallbacks(runnable);
   }
}
