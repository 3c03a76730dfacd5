/*
 * Binds a layout whose root is a LinearLayout to typed references for its child views. The private
 * constructor is reached only through bind, which looks up eight children by ID and passes them,
 * plus the root itself, into the public final fields. getRoot and getLayout both return the stored
 * root, so callers receive the same view the binding was built from.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ContentLayoutBinding implements ViewBinding {
    /**
     * Holds the root view that bind received. It is private and exposed through getLayout.
     */
    private final LinearLayout stateIndex;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final OptionsView options;
    public final LinearLayout bodyLayout;
    public final TextView subtitleText;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView footerText;
    /**
     * Refers to the same object as the root view, because bind passes rootView for this field as
     * well.
     */
    public final LinearLayout footerLayout;

    /**
     * Fields are filled by argument position, not by parameter name, so argument order in bind
     * must match this list.
     */
    private ContentLayoutBinding(LinearLayout rootView, FrameLayout suggestionView, ImageView pic, TextView title, OptionsView recyclerView, LinearLayout description, TextView twiceTitle, CoordinatorLayout durationLayout, TextView durationText, LinearLayout imageBackground) {
        stateIndex = rootView;
        this.frameLayout = suggestionView;
        this.imageView = pic;
        this.titleText = title;
        this.options = recyclerView;
        this.bodyLayout = description;
        this.subtitleText = twiceTitle;
        this.coordinatorLayout = durationLayout;
        this.footerText = durationText;
        this.footerLayout = imageBackground;
    }

    public LinearLayout getLayout() {
        return stateIndex;
    }

    /**
     * Looks up every required child view; throws with the resource name of the first one that is missing.
     */
    public static ContentLayoutBinding bind(View rootView) {
        // Keeps the ID of the latest lookup, so when a lookup returns null it still names that
        // view for the error message.
        int id;
        id = ResourceIds.IdRes.frameLayout;
        // Each null result stops all later lookups. A view found with the right ID but a different
        // class makes the cast throw ClassCastException instead.
        FrameLayout suggestionView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (suggestionView != null) {
            id = ResourceIds.IdRes.imageView;
            ImageView pic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pic != null) {
                id = ResourceIds.IdRes.titleText;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ResourceIds.IdRes.options;
                    OptionsView recyclerView = (OptionsView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = ResourceIds.IdRes.bodyLayout;
                        LinearLayout description = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = ResourceIds.IdRes.subtitleText;
                            TextView twiceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (twiceTitle != null) {
                                id = ResourceIds.IdRes.coordinatorLayout;
                                CoordinatorLayout durationLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                if (durationLayout != null) {
                                    id = ResourceIds.IdRes.footerText;
                                    TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (durationText != null) {
                                        // A root that is not a LinearLayout fails here with
                                        // ClassCastException, after all eight lookups have
                                        // succeeded.
                                        LinearLayout imageBackground = (LinearLayout) rootView;

                                        return new ContentLayoutBinding((LinearLayout) rootView, suggestionView, pic, title, recyclerView, description, twiceTitle, durationLayout, durationText, imageBackground);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if frameLayout and imageView are found but titleText is not, id still
        // equals ResourceIds.IdRes.titleText, and that name appears in the message.
        throw new NullPointerException("Missing required view with ID: " .concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the root through getLayout, so both accessors always agree.
        return getLayout();
    }
}
