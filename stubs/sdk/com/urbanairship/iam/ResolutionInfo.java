// Stand-in for the Urban Airship SDK (urbanairship-automation; not served by any registry): how an
// in-app message finished.
package com.urbanairship.iam;

public class ResolutionInfo {
    private final String type;

    public ResolutionInfo(String type) {
        this.type = type;
    }

    /** "button_click", "message_click", "user_dismissed" or "timed_out". */
    public String type() {
        return type;
    }
}
