/*
 * Declares the logging calls an implementation must provide, on top of the EventSink and ErrorSink
 * contracts. These cover errors, exceptions, timings, events with maps or metric values, and user
 * properties.
 */
package o;

import java.util.Map;

/**
 * Event logger
 */
public interface EventLogger extends EventSink, ErrorSink {

    void flush();

    void logError(String subdomain, Throwable exception);

    void logTiming(long value, String units);

    void logException(SynchronizationException ex);

    void logEvent(String name, Map<String, ? extends Object> values);

    void logValue(String subdomain, MetricValue value);

    void logEventWithError(String name, LogLevel logLevel, Throwable exception);

    void setUserProperty(String name, String value, String value2);

    void logEventWithParams(String name, Map<String,? extends Object> values);

    void logEventWithValue(String name, MetricValue value);

}
