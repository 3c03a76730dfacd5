package o;

import android.content.Context;

/**
 * Provides access to a {@code GlideRequests} for a given context.
 */
public final class GlideRequestsProvider {

    private static int guard = 1;
    private static int index;

    public GlideRequestsProvider() {
    }

    /**
     * @return {@code GlideRequests} for context.
     */
    public static AppRequestManager getRequestManager(Context context) {
        int next = index + 53;
        guard = next % 128;
        int parity = next % 2;
        // The cast requires the Glide call to return an AppRequestManager; any other runtime type
        // throws ClassCastException here.
        AppRequestManager requestManager = (AppRequestManager) com.bumptech.glide.Glide.b006300630063c0063c(context);
        int after = index + 65;
        guard = after % 128;
        int afterParity = after % 2;
        return requestManager;
    }
}
