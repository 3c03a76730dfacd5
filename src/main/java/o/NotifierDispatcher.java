package o;

import java.util.concurrent.Executor;

public class NotifierDispatcher {

  private final Executor executor;

  private final NotifierSource listener;

  private final TaskCall task;

  private final ValueProvider valueProvider;

  @KeepMember
  NotifierDispatcher(
      Executor executor,
      NotifierSource listener,
      TaskCall task,
      ValueProvider valueProvider) {
    this.executor = executor;
    this.listener = listener;
    this.task = task;
    this.valueProvider = valueProvider;
  }

  public void start() {
    // Dispatch runs on the executor, so start returns before any notifier is called.
    executor.execute(this::dispatch);
  }

  void dispatch() {
    valueProvider.provide(
        () -> {
          // Each listed notifier gets task.execute with 1, in the order getNotifiers returns them.
          for (Notifier notifier : listener.getNotifiers()) {
            task.execute(notifier, 1);
          }
          return null;
        });
  }
}
