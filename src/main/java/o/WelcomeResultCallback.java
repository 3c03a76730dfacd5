/*
 * Passes each activity result on to WelcomeHomeFragment.handleResult, together with the fragment
 * given at construction, after casting the result to Boolean.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

import com.jaldara.emea.account.welcome.WelcomeHomeFragment;

/**
 * The type Welcome result callback.
 */
public final class WelcomeResultCallback implements ActivityResultCallback {
    private static int counter = 1;
    private static int mirror;
    /**
     * Set once by the constructor and passed as the first argument on every result.
     */
    public final WelcomeHomeFragment fragment;

    /**
     * Instantiates a new Welcome result callback.
     *
     * @param fragment the fragment
     */
    public WelcomeResultCallback(WelcomeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = mirror + 77;
        counter = i % 128;
        if (i % 2 == 0) {
            // A null result passes the Boolean cast unchanged; a non-Boolean result throws
            // ClassCastException before handleResult runs.
            WelcomeHomeFragment.handleResult(this.fragment, (Boolean) result);
            int length = ((Object[]) null).length;
        } else {
            WelcomeHomeFragment.handleResult(this.fragment, (Boolean) result);
        }
        int i1 = mirror + 57;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 32 / 0;
        }
    }
}
