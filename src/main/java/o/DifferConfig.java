/*
 * Holds an item-diff callback together with the executors that diff work and its results run on.
 * Builder.build fills in a missing background executor with a two-thread pool. That pool is
 * created lazily, once per process, and shared by every config built this way.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DifferConfig<T> {
   private final Executor callbackExecutor;
   private final Executor backgroundExecutor;
   private final DiffUtil.ItemCallback<T> observer;

   DifferConfig(Executor callbackExecutor, Executor backgroundExecutor, DiffUtil.ItemCallback<T> observer) {
      this.callbackExecutor = callbackExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.observer = observer;
   }

   public Executor getCallbackExecutor() {
      return this.callbackExecutor;
   }

   public Executor getBackgroundExecutor() {
      return this.backgroundExecutor;
   }

   public DiffUtil.ItemCallback<T> getObserver() {
      return this.observer;
   }

   /**
    * The lock and default pool are static, so every builder instance shares them.
    */
   public static final class Builder<T> {
      private static final Object LOCK = new Object();
      private static Executor DEFAULT_EXECUTOR;
      private Executor callbackExecutor;
      private Executor backgroundExecutor;
      private final DiffUtil.ItemCallback<T> observer;

      public Builder(DiffUtil.ItemCallback<T> observer) {
         this.observer = observer;
      }

      public DifferConfig<T> build() {
         if (this.backgroundExecutor == null) {
            synchronized(LOCK) {
               // This is checked under the lock so concurrent builds create only one pool.
               if (DEFAULT_EXECUTOR == null) {
                  DEFAULT_EXECUTOR = Executors.newFixedThreadPool(2);
               }
            }

            this.backgroundExecutor = DEFAULT_EXECUTOR;
         }

         // The callback executor is passed through exactly as the builder holds it, without a
         // default.
         return new DifferConfig<>(this.callbackExecutor, this.backgroundExecutor, this.observer);
      }
   }
}
