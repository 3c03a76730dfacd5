// Stand-in for the Urban Airship SDK (urbanairship-automation; not served by any registry): in-app
// automation and its message manager. Member names are the ones the app calls.
package com.urbanairship.automation;

import com.urbanairship.iam.InAppMessageManager;

public class InAppAutomation {
    private static InAppAutomation instance;

    private final InAppMessageManager messageManager = new InAppMessageManager();

    public static synchronized InAppAutomation shared() {
        if (instance == null) {
            instance = new InAppAutomation();
        }
        return instance;
    }

    /** The in-app message manager, which reports displayed messages to its listeners. */
    public InAppMessageManager events() {
        return messageManager;
    }
}
