package o;

/**
 * What receives logged events; o/EventLogger.java is one.
 */
public interface EventSink {
}
