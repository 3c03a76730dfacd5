package common;

/**
 * An entry of the lists passed to {@link ListenersCallback}.
 */
public interface ListenerEntry {
}
