/*
 * Obtains an empty protobuf extension registry, preferring the full ExtensionRegistry class when
 * it is on the classpath and using the lite one otherwise. The class is looked up once, when this
 * class is initialized, and the result is cached.
 */
package common;

import com.google.protobuf.ExtensionRegistryLite;

final class ExtensionRegistryLookup {
   static final Class<?> extensionRegistryClass = loadExtensionRegistryClass();

   static Class<?> loadExtensionRegistryClass() {
      try {
         return Class.forName("com.google.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   public static ExtensionRegistryLite getEmptyRegistry() {
      ExtensionRegistryLite result = reflectiveLookup("getEmptyRegistry");
      // Falls back to ExtensionRegistryLite.getEmptyRegistry() when the class or method is unavailable.
      return result != null ? result : ExtensionRegistryLite.getEmptyRegistry();
   }

   private static final ExtensionRegistryLite reflectiveLookup(String methodName) {
      if (extensionRegistryClass == null) {
         return null;
      } else {
         try {
            // Invokes the named static no-argument method; any reflective failure yields null, so
            // the caller's fallback applies.
            return (ExtensionRegistryLite)extensionRegistryClass.getDeclaredMethod(methodName).invoke((Object)null);
         } catch (Exception e) {
            return null;
         }
      }
   }
}
