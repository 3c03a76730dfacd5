package app;

/**
 * The handler ListenerRegistrar.register registers.
 */
public interface RegistrationHandler {
}
