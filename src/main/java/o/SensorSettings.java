package o;

/**
 * Settings of a {@link ProximitySensorListener}: it only listens when enabled.
 */
public interface SensorSettings {
    boolean isEnabled();
}
