package common;

import java.util.Map;

/**
 * A metric record whose named values a {@link MetricFilter} inspects.
 */
public interface MetricRecord {
    Map<String, Object> getMetricObjects();
}
