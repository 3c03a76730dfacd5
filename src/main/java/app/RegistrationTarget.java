package app;

/**
 * The target ListenerRegistrar.register registers a handler for.
 */
public interface RegistrationTarget {
}
