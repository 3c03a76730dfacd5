/*
 * Hands a Supplier to an implementation, which decides how to obtain and return its value.
 */
package o;

public interface SupplierResolver {

  public interface Supplier<T> {
    T get();
  }

  <T> T get(Supplier<T> supplier);
}
