// Stand-in for the Urban Airship SDK (urbanairship-automation; not served by any registry): keeps
// the in-app message listeners it is given and tells them when a message is shown and how it ends.
package com.urbanairship.iam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InAppMessageManager {
    private final List<InAppMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(InAppMessageListener listener) {
        listeners.add(listener);
    }

    /** Shows a message as the SDK does when its schedule fires, then ends it as the user did: its listeners hear both. */
    public void display(String scheduleId, InAppMessage message, ResolutionInfo resolution) {
        for (InAppMessageListener listener : listeners) {
            listener.onUnhandled(scheduleId, message);
        }
        for (InAppMessageListener listener : listeners) {
            listener.onMessageClick(scheduleId, message, resolution);
        }
    }
}
