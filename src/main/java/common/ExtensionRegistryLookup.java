package common;

final class ExtensionRegistryLookup {
   /**
    * Resolved once when this class loads; null when the protobuf ExtensionRegistry class is not on
    * the classpath.
    */
   static final Class<?> extensionRegistryClass = loadExtensionRegistryClass();

   static Class<?> loadExtensionRegistryClass() {
      try {
         return Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   public static ExtensionRegistryBase getEmptyRegistry() {
      ExtensionRegistryBase result = reflectiveLookup("getEmptyRegistry");
      // Falls back to ExtensionRegistryBase.EMPTY when the class or method is unavailable.
      return result != null ? result : ExtensionRegistryBase.EMPTY;
   }

   /**
    * Calls a static no-argument method by name; any reflection failure yields null instead of
    * throwing.
    */
   private static final ExtensionRegistryBase reflectiveLookup(String methodName) {
      if (extensionRegistryClass == null) {
         return null;
      } else {
         try {
            return (ExtensionRegistryBase)extensionRegistryClass.getDeclaredMethod(methodName).invoke((Object)null);
         } catch (Exception e) {
            return null;
         }
      }
   }
}
