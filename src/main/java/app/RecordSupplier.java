/*
 * Supplies one Record each time get is called.
 */
package app;

public interface RecordSupplier {
   Record get();
}
