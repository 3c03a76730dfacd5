/*
 * Provider that builds a BiConsumer from the module held since construction; get, createBiConsumer
 * and the static provideBiConsumer all end in the module's asInterface result. Nothing is cached,
 * so each get asks the module again.
 */
package app;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import internal.Lazy2;

public final class BiConsumerFactory implements Lazy2<BiConsumer> {
  private final FirebasePerformanceModule module;

  public BiConsumerFactory(FirebasePerformanceModule module) {
    this.module = module;
  }

  @Override
  public BiConsumer get() {
    return createBiConsumer();
  }

  public BiConsumer createBiConsumer() {
    return provideBiConsumer(module);
  }

  public static BiConsumerFactory create(FirebasePerformanceModule module) {
    return new BiConsumerFactory(module);
  }

  public static BiConsumer provideBiConsumer(FirebasePerformanceModule instance) {
    // A null from asInterface raises an exception with this message instead of being returned.
    return androidx.core.util.Preconditions.checkNotNull(instance.asInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
