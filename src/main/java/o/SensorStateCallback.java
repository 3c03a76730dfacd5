package o;

/**
 * Told by {@link ProximitySensorListener} whether something is near the sensor.
 */
public interface SensorStateCallback {
    void onSensorStateChanged(boolean near);
}
