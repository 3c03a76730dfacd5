/*
 * Callback with a single complete() notice that takes no arguments.
 */
package o;

public interface Completable {
  void complete();
}
