// Stand-in for the Urban Airship SDK (urbanairship-automation; not served by any registry): the
// listener told when an in-app message is displayed and when it finishes, under the app's names.
package com.urbanairship.iam;

public interface InAppMessageListener {
    /** The message finished; resolutionInfo tells how (for example "message_click"). */
    void onMessageClick(String scheduleId, InAppMessage message, ResolutionInfo resolutionInfo);

    /** The message was displayed. */
    void onUnhandled(String scheduleId, InAppMessage message);
}
