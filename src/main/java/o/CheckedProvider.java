/*
 * Singleton provider that returns the CheckedValue from ValueModule after passing it through
 * Checks.checkNotNull.
 */
package o;

public final class CheckedProvider implements TypedProvider {
   @Override
   public Object get() {
      return provide();
   }

   public static CheckedProvider getInstance() {
      return CheckedProvider.InstanceHolder.INSTANCE;
   }

   public static CheckedValue provideChecked() {
      return Checks.checkNotNull(ValueModule.checkedValue(), "Cannot return null from a non-@Nullable @Provides method");
   }

   public CheckedValue provide() {
      return provideChecked();
   }

   /**
    * Holder class: INSTANCE is created on the holder's class initialisation, so only when
    * getInstance first reads it.
    */
   static final class InstanceHolder {
      private static final CheckedProvider INSTANCE = new CheckedProvider();
   }
}
