package o;

/**
 * What receives logged errors; o/EventLogger.java is one.
 */
public interface ErrorSink {
}
