package o;

/**
 * Contract for something that can be started and stopped and exposes its Chronometer.
 */
public interface DeviceController {
    Chronometer getChronometer();

    void start();

    void stop();
}
