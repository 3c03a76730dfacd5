package app;

/**
 * Callback with paired start and stop notifications.
 */
@Deprecated
public interface StartStopListener {
    public void start();

    public void stop();
}
