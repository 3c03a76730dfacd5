/*
 * Binds a loading overlay. bind finds a FrameLayout and a ProgressBar among the given view's
 * children and keeps them, with the view itself as root. getRoot and onGetStatsCompleted both
 * return that root, and every method also rewrites two static counters.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class LoadingLayoutBinding implements ViewBinding {
    // State counters, updated on each call.
    private static int primarySeed = 1;
    /**
     * Each counter is stored modulo 128, so after any method call both lie in 0..127.
     */
    private static int secondarySeed;
    public final ProgressBar _binding;
    public final FrameLayout loadingLayout;
    private final setAllowCollapse rootView;

    /**
     * Returns the same root object that getRoot returns.
     */
    public View onGetStatsCompleted() {
        int i = secondarySeed + 21;
        primarySeed = i % 128;
        setAllowCollapse root = getRoot();
        int i2 = primarySeed + 23;
        secondarySeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return root;
    }

    private LoadingLayoutBinding(setAllowCollapse rootView, FrameLayout loadingLayout, ProgressBar progressBar) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this._binding = progressBar;
    }

    public setAllowCollapse getRoot() {
        secondarySeed = (primarySeed + 111) % 128;
        setAllowCollapse root = this.rootView;
        int i = primarySeed + 23;
        secondarySeed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    public static LoadingLayoutBinding bind(View view) {
        int i = primarySeed + 51;
        secondarySeed = i % 128;
        // id is reassigned before each lookup, so the exception below names whichever child was
        // missing first.
        int id = R.id.loading_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (i % 2 != 0) {
            int trap = 51 / 0;
        }
        if (frameLayout != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // Casting the passed view itself throws ClassCastException if it is not a
                // setAllowCollapse.
                LoadingLayoutBinding binding = new LoadingLayoutBinding((setAllowCollapse) view, frameLayout, progressBar);
                primarySeed = (secondarySeed + 3) % 128;
                return binding;
            }
        }
        // Reached when either lookup returned null; the message carries the full resource name of
        // that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
