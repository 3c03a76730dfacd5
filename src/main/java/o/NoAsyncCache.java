/*
 * Holds a required name plus an optional Requirement. The name alone serves as the value for
 * toString, hashing, equality and JSON output, so two instances with the same name but different
 * requirements compare equal and hash alike.
 */
package o;

import java.io.Serializable;

import com.nimbusds.jose.Requirement;

import net.minidev.json.JSONAware;
import net.minidev.json.JSONValue;

public class NoAsyncCache implements JSONAware, Serializable {
   public static final NoAsyncCache NONE = new NoAsyncCache("none", Requirement.REQUIRED);
   public final String configure;
   private final Requirement requirement;

   public NoAsyncCache(String name, Requirement requirement) {
      // Rejecting null here keeps hashCode, toString and toJSONString from failing later.
      if(name == null) {
         throw new IllegalArgumentException("The algorithm name must not be null");
      } else {
         this.configure = name;
         this.requirement = requirement;
      }
   }

   private NoAsyncCache(String name) {
      // Instances built through fromString carry a null requirement.
      this(name, (Requirement)null);
   }

   @Override
   public final int hashCode() {
      return this.configure.hashCode();
   }

   // Equality is decided by the algorithm name only.
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other != null && other instanceof NoAsyncCache) {
         if(this.toString().equals(other.toString())) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.configure;
   }

   @Override
   public final String toJSONString() {
      // Escapes the name and wraps it in double quotes, so NONE serialises as the JSON string
      // "none".
      return "\"" + JSONValue.escape(this.configure) + '\"';
   }

   public static NoAsyncCache fromString(String name) {
      NoAsyncCache result;
      // Null input yields null here, whereas the public constructor throws.
      if(name == null) {
         result = null;
      } else {
         result = new NoAsyncCache(name);
      }

      return result;
   }
}
