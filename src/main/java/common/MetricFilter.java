package common;

/**
 * Decides whether a metric record is accepted.
 */
public interface MetricFilter {
    boolean accepts(MetricRecord record);
}
