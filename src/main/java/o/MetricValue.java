package o;

/**
 * A measured value that o/EventLogger.java logs under a name.
 */
public interface MetricValue {
}
