package o;

/**
 * The level o/EventLogger.java logs an event with an error at.
 */
public enum LogLevel {
}
