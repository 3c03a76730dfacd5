/*
 * Declares registration of components, optionally with a listener, plus membership checks with or
 * without a listener and removal.
 */
package o;

public interface Registry {

  void register(RegisteredComponent deferred, ComponentListener listener);

  void add(RegisteredComponent deferred);

  boolean contains(RegisteredComponent deferred);

  boolean contains(
      RegisteredComponent deferredBurn, ComponentListener listener);

  void remove(RegisteredComponent deferredBurn);
}
