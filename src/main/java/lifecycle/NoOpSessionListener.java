/*
 * Session listener whose start and stop callbacks both do nothing.
 */
package lifecycle;

public class NoOpSessionListener implements SessionListener {
    @Override
    public void onSessionStarted(long timestamp) {

    }

    @Override
    public void onSessionStopped(long timestamp) {

    }
}
