/*
 * Receives lists of ListenerEntry items as they are added or removed.
 */
package common;

import java.util.List;

public interface ListenersCallback {
    void onListenersAdded(List<ListenerEntry> list);

    void onListenersRemoved(List<ListenerEntry> list);
}
