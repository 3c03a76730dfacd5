/*
 * Builds ClockedStore objects from five injected sources. Each provide() call resolves the two
 * clock sources, the CheckedValue source and the Config source, then hands the string source
 * itself to the store without resolving it. create and newInstance are static entry points to the
 * same construction, usable without holding a factory.
 */
package o;

public final class ClockedStoreFactory implements TypedProvider {
   private final Source<Clock2> primaryProvider;
   private final Source<Clock2> secondaryProvider;
   private final Source<CheckedValue> checkedProvider;
   private final Source<Config> configProvider;
   private final Source<String> stringProvider;

   @Override
   public Object get() {
      return provide();
   }

   public ClockedStoreFactory(Source<Clock2> primaryProvider, Source<Clock2> secondaryProvider, Source<CheckedValue> checkedProvider, Source<Config> configProvider, Source<String> stringProvider) {
      this.primaryProvider = primaryProvider;
      this.secondaryProvider = secondaryProvider;
      this.checkedProvider = checkedProvider;
      this.configProvider = configProvider;
      this.stringProvider = stringProvider;
   }

   public ClockedStore provide() {
      // The string source is passed through as a Source, so its get() is not called at provide
      // time and can be resolved later by the store.
      return newInstance(this.primaryProvider.get(), this.secondaryProvider.get(), this.checkedProvider.get(), this.configProvider.get(), this.stringProvider);
   }

   public static ClockedStoreFactory create(Source<Clock2> primaryProvider, Source<Clock2> secondaryProvider, Source<CheckedValue> checkedProvider, Source<Config> configProvider, Source<String> stringProvider) {
      return new ClockedStoreFactory(primaryProvider, secondaryProvider, checkedProvider, configProvider, stringProvider);
   }

   /**
    * checkedValue and config arrive typed as Object and are cast here; an argument of another type
    * throws ClassCastException at this point.
    */
   public static ClockedStore newInstance(Clock2 primaryClock, Clock2 secondaryClock, Object checkedValue, Object config, Source<String> stringProvider) {
      return new ClockedStore(primaryClock, secondaryClock, (CheckedValue) checkedValue, (Config) config, stringProvider);
   }
}
