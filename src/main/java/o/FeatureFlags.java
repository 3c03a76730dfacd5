// create/start/stop: stand-in members for the rentefen androidtweaks SDK's entry class (this class, in the
// release form the app ships, where the tweaks screen is never enabled; not served by any registry).
package o;

import android.app.Activity;

@Deprecated
public class FeatureFlags {
    /**
     * Nothing ever assigns this field, so isEnabled always returns false.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    // The SDK's entry for the app's tweaks; in this release form the tweaks are only kept as
    // their defaults and the screen stays disabled.
    public static FeatureFlags create(android.content.Context context, com.rentefen.androidtweaks.model.MMTweak... tweaks) {
        return new FeatureFlags();
    }

    // The tweaks screen opens only when enabled, which this form never is: nothing to listen for.
    public void start(Activity activity) {
    }

    public void stop() {
    }
}
