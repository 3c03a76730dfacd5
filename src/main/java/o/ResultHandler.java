/*
 * Declares clearing plus getting and setting one ResultDispatcher.Listener.
 */
package o;

public interface ResultHandler {
    void clear();

    void setListener(ResultDispatcher.Listener listener);

    ResultDispatcher.Listener getListener();
}
