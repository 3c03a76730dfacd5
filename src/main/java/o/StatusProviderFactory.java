/*
 * Obtains the provider from a FirebasePerformanceModule anew on each request, with no caching.
 * asInterface() and get() both end in the static asInterface. That method calls the module and
 * throws NullPointerException with the given message when it returns null.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class StatusProviderFactory
    implements writeToLog<onInstallStatusUpdated<setResult>> {
  private final FirebasePerformanceModule module;

  public StatusProviderFactory(FirebasePerformanceModule module) {
    this.module = module;
  }

  @Override
  public Object asInterface() {
    return get();
  }

  public onInstallStatusUpdated<setResult> get() {
    return asInterface(module);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static StatusProviderFactory create(FirebasePerformanceModule module) {
    return new StatusProviderFactory(module);
  }

  public static onInstallStatusUpdated<setResult> asInterface(FirebasePerformanceModule module) {
    return androidx.core.util.Preconditions.checkNotNull(module.bccc00630063c(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
