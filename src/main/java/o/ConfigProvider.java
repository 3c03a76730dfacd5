/*
 * Lazy2 factory that builds a new Config on every get from three injected providers, reading the
 * context, string and integer providers in that order and passing their values to the Config
 * constructor.
 */
package o;

import android.content.Context;

public final class ConfigProvider implements Lazy2 {
  private final getCrashlyticsInstallId<Context> contextProvider;
  private final getCrashlyticsInstallId<String> stringProvider;
  private final getCrashlyticsInstallId<Integer> intProvider;

  @Override
  public Object get() {
    return createConfig();
  }

  public ConfigProvider(getCrashlyticsInstallId<Context> id, getCrashlyticsInstallId<String> id1, getCrashlyticsInstallId<Integer> id2) {
    contextProvider = id;
    stringProvider = id1;
    intProvider = id2;
  }

  public Config createConfig() {
    // A null Integer from intProvider throws NullPointerException during unboxing, before any
    // Config is made.
    return newConfig(contextProvider.get(), stringProvider.get(), intProvider.get().intValue());
  }

  public static ConfigProvider of(getCrashlyticsInstallId<Context> id, getCrashlyticsInstallId<String> id1, getCrashlyticsInstallId<Integer> id2) {
    return new ConfigProvider(id, id1, id2);
  }

  public static Config newConfig(Context context, String str, int i) {
    return new Config(context, str, i);
  }
}
