/*
 * Binds a ConstraintLayout and its five required child views into one object with public fields,
 * and returns the root through getRoot. bind looks up each child by ID in a fixed order and stops
 * at the first missing one, reporting that view's resource name in a NullPointerException. Two
 * static counters are shared by all instances and by bind. Each method adds a constant to one
 * counter, stores the sum modulo 128 in a counter, and tests the sum's parity before going on.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressViewBinding implements ViewBinding {
    // Counters driving the opaque branches below.
    private static int flowState = 1;
    /**
     * Starts at zero, so the first sums in getRoot and getRootLayout are just their constants.
     */
    private static int flowCounter;
    public final SecondaryView secondaryView;
    private final ConstraintLayout rootLayout;
    public final ImageView image;
    public final ProgressBar progressBar;
    /**
     * When built by bind, this is the same object as the private root.
     */
    public final ConstraintLayout rootContainer;
    public final FrameLayout frame;
    public final TextView text;

    /**
     * Only bind creates instances, after every child lookup has succeeded.
     */
    private ProgressViewBinding(ConstraintLayout rootLayout, ConstraintLayout rootContainer, FrameLayout frameLayout, ImageView imageView, TextView textView, ProgressBar progressBar, SecondaryView secondaryView) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.frame = frameLayout;
        this.image = imageView;
        this.text = textView;
        this.progressBar = progressBar;
        this.secondaryView = secondaryView;
    }

    @Override
    public View getRoot() {
        // With flowCounter at 0, step is 91, which is odd, so the branch below is skipped and
        // flowState becomes 91.
        int step = flowCounter + 91;
        flowState = step % 128;
        ConstraintLayout layout = getRootLayout();
        if (step % 2 == 0) {
            // Opaque branch; throws when taken.
            ((Object) null).hashCode();
        }
        int next = flowCounter + 55;
        flowState = next % 128;
        return layout;
    }

    public ConstraintLayout getRootLayout() {
        // With flowCounter at 0, step is 99 and next is 35, both odd, so the layout is returned at
        // the first return.
        int step = flowCounter + 99;
        flowState = step % 128;
        ConstraintLayout layout = this.rootLayout;
        if (step % 2 == 0) {
            // Opaque branch; throws when taken.
            ((Object) null).hashCode();
        }
        int next = flowCounter + 35;
        flowState = next % 128;
        if (next % 2 != 0) {
            return layout;
        }
        ((Object) null).hashCode();
        return layout;
    }

    public static ProgressViewBinding bind(View view) {
        // The view passed in must itself be a ConstraintLayout, or the cast fails before any child
        // lookup.
        ConstraintLayout root = (ConstraintLayout) view;
        // i always holds the ID of the latest lookup, so the final throw names the view that was
        // missing.
        int i = R.ids.layoutId;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            // With flowState at its initial 1, step is 22, which is even, so the division is
            // skipped and flowCounter becomes 22.
            int step = flowState + 21;
            flowCounter = step % 128;
            i = R.ids.imageId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (step % 2 != 0) {
                // Opaque branch; throws when taken.
                int discarded = 12 / 0;
            }
            if (imageView != null) {
                step = flowCounter + 93;
                flowState = step % 128;
                i = R.ids.textId;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (step % 2 == 0) {
                    int discarded = 35 / 0;
                }
                if (textView != null) {
                    step = flowCounter + 41;
                    flowState = step % 128;
                    i = R.ids.progressId;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (step % 2 == 0) {
                        int discarded = 32 / 0;
                    }
                    if (progressBar != null) {
                        i = R.ids.transitionId;
                        SecondaryView secondaryView = (SecondaryView) ViewBindings.findChildViewById(view, i);
                        if (secondaryView != null) {
                            // The root is passed twice because it fills both rootLayout and
                            // rootContainer.
                            return new ProgressViewBinding(root, root, frameLayout, imageView, textView, progressBar, secondaryView);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, a missing image leaves i at imageId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
