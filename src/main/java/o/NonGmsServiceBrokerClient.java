/*
 * Factory wired with four providers. Each call to asInterface or createTask reads a Context,
 * TaskListener, OptionalPendingResultImpl and ConfigProvider from them and passes all four to
 * ListenerNotifier.provide. The result goes through Preconditions.checkNotNull before it is
 * returned as a TaskApiCall. The static create method only calls the constructor.
 */
package o;

import android.content.Context;

public final class NonGmsServiceBrokerClient implements Lazy2 {
   private final Provider<Context> contextProvider;
   private final Provider<TaskListener> listenerProvider;
   private final Provider<OptionalPendingResultImpl> implProvider;
   private final Provider<ConfigProvider> configProvider;

   @Override
   public Object asInterface() {
      // The Lazy2 entry point reads all four providers again on each call instead of reusing an
      // earlier task.
      return this.createTask();
   }

   public NonGmsServiceBrokerClient(Provider<Context> contextProvider, Provider<TaskListener> listenerProvider, Provider<OptionalPendingResultImpl> implProvider, Provider<ConfigProvider> configProvider) {
      this.contextProvider = contextProvider;
      this.listenerProvider = listenerProvider;
      this.implProvider = implProvider;
      this.configProvider = configProvider;
   }

   public TaskApiCall createTask() {
      // Providers are read in argument order: context, listener, impl, config.
      return provideTask(this.contextProvider.asInterface(), this.listenerProvider.asInterface(), this.implProvider.asInterface(), this.configProvider.asInterface());
   }

   public static NonGmsServiceBrokerClient create(Provider<Context> contextProvider, Provider<TaskListener> listenerProvider, Provider<OptionalPendingResultImpl> implProvider, Provider<ConfigProvider> configProvider) {
      return new NonGmsServiceBrokerClient(contextProvider, listenerProvider, implProvider, configProvider);
   }

   // The provided task must never be null.
   public static TaskApiCall provideTask(Context context, TaskListener listener, OptionalPendingResultImpl impl, ConfigProvider config) {
      // The message passed to checkNotNull names the @Provides rule that a non-@Nullable method
      // must not return null.
      return Preconditions.checkNotNull(ListenerNotifier.provide(context, listener, impl, config), "Cannot return null from a non-@Nullable @Provides method");
   }
}
