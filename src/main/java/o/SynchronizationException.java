package o;

/**
 * A failed synchronisation, as o/EventLogger.java logs it.
 */
public class SynchronizationException extends Exception {
}
