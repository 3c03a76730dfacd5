package app;

import o.DataHolderNotifier;

/**
 * Registers a handler and a target with a notifier.
 */
public interface ListenerRegistrar {
    void register(DataHolderNotifier n, RegistrationHandler h, RegistrationTarget t);
}
