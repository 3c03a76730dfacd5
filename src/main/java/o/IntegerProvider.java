/*
 * Singleton provider for the event store schema version read from the datatransport
 * EventStoreModule_SchemaVersionFactory, boxed to Integer for the generic get().
 */
package o;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;

public final class IntegerProvider implements TypedProvider {
   @Override
   public Object get() {
      return provide();
   }

   public static IntegerProvider getInstance() {
      return IntegerProvider.InstanceHolder.instance();
   }

   public static int provideInt() {
      return EventStoreModule_SchemaVersionFactory.schemaVersion();
   }

   public Integer provide() {
      return provideInt();
   }

   /**
    * Lazy holder: INSTANCE is built when instance() first triggers this class's initialisation.
    */
   static final class InstanceHolder {
      private static final IntegerProvider INSTANCE = new IntegerProvider();

      static IntegerProvider instance() {
         return INSTANCE;
      }
   }
}
