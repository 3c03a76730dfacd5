/*
 * Holds typed references to the ten child views of the progress panel layout and to its
 * ConstraintLayout root, which is stored in two fields. inflate creates the tree unattached, adds
 * it to the parent when asked, and passes it to bind. bind resolves each child by ID in a fixed
 * order and returns a binding only if all of them are present; otherwise it throws with the name
 * of the first ID not found. The static counters stateCounter and tempCounter are stepped modulo
 * 128 along the way and are shared by all instances.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressPanelBinding implements ViewBinding {
    public final Button actionButton;
    /**
     * The layout root. getRootLayout returns it, and getRoot returns it through getRootLayout; it
     * is the same object as container.
     */
    private final ConstraintLayout collapseView;
    public final OptionsView options;
    public final OptionsView secondaryOptions;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    // Call counters; their parity picks the branch taken in several methods.
    private static int stateCounter = 1;
    private static int tempCounter = 0;
    public final TextView detailView;
    public final TextView subtitleView;
    public final ImageView thumbnailView;
    public final TextView footerView;
    /**
     * A public alias for the root: bind passes the same view for both this field and collapseView.
     */
    public final ConstraintLayout container;

    /**
     * Returns whatever getRootLayout returns.
     */
    @Override
    public View getRoot() {
        int i = (tempCounter + 111) % 128;
        stateCounter = i;
        int i2 = i % 2;
        ConstraintLayout root = getRootLayout();
        // getRootLayout has already rewritten tempCounter, so this update uses the new value.
        // Starting with tempCounter at 0: stateCounter becomes 111, getRootLayout sets
        // stateCounter to 53 and tempCounter to 30, and this line sets stateCounter to 87.
        int i3 = (tempCounter + 57) % 128;
        stateCounter = i3;
        int i4 = i3 % 2;
        return root;
    }

    /**
     * Private, so it is reached only through bind, which supplies the root view as both the first
     * and the last argument.
     */
    private ProgressPanelBinding(ConstraintLayout rootLayout, OptionsView options, OptionsView secondaryOptions, Button button, ImageView imageView, TextView titleView, ProgressBar progressBar, TextView subtitleView, TextView detailView, ImageView thumbnailView, TextView footerView, ConstraintLayout container) {
        this.collapseView = rootLayout;
        this.options = options;
        this.secondaryOptions = secondaryOptions;
        this.actionButton = button;
        this.iconView = imageView;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.thumbnailView = thumbnailView;
        this.footerView = footerView;
        this.container = container;
    }

    public ConstraintLayout getRootLayout() {
        int i = (tempCounter + 53) % 128;
        stateCounter = i;
        int i2 = i % 2;
        ConstraintLayout rootLayout = this.collapseView;
        int i3 = (stateCounter + 105) % 128;
        tempCounter = i3;
        if (i3 % 2 != 0) {
            int i4 = 69 / 0;
        }
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot set to false and, when attachToParent is true, attaches the view
     * with addView, so viewGroup must be non-null in that case. bind runs in either case.
     */
    public static ProgressPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(ResourceIds.Layout2.progressPanel, viewGroup, false);
        if (attachToParent) {
            int i = (stateCounter + 117) % 128;
            tempCounter = i;
            int i1 = i % 2;
            viewGroup.addView(inflate);
            int i2 = (stateCounter + 47) % 128;
            tempCounter = i2;
            int i3 = i2 % 2;
        }
        return bind(inflate);
    }

    /**
     * id is reassigned before each lookup, so when a lookup fails it still holds the failed view's
     * ID for the exception below. The lookups are nested: a missing view ends the search, and
     * later IDs are not checked. Each cast assumes the ID refers to a view of that type.
     */
    public static ProgressPanelBinding bind(View view) {
        int id = ResourceIds.IdRes.panelOptions;
        OptionsView options = (OptionsView) ViewBindings.findChildViewById(view, id);
        if (options != null) {
            int i = (tempCounter + 53) % 128;
            stateCounter = i;
            id = ResourceIds.IdRes.panelSecondaryOptions;
            OptionsView secondaryOptions = (OptionsView) ViewBindings.findChildViewById(view, id);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (secondaryOptions != null) {
                int i2 = (stateCounter + 39) % 128;
                tempCounter = i2;
                id = ResourceIds.IdRes.panelActionButton;
                Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (actionButton != null) {
                    id = ResourceIds.IdRes.panelIcon;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = ResourceIds.IdRes.panelTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleView != null) {
                            id = ResourceIds.IdRes.panelProgress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                            if (progressBar != null) {
                                id = ResourceIds.IdRes.panelSubtitle;
                                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (subtitleView != null) {
                                    id = ResourceIds.IdRes.panelDetail;
                                    TextView detailView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (detailView != null) {
                                        int i3 = (stateCounter + 35) % 128;
                                        tempCounter = i3;
                                        int i4 = i3 % 2;
                                        id = ResourceIds.IdRes.panelThumbnail;
                                        ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (thumbnailView != null) {
                                            int i5 = (stateCounter + 27) % 128;
                                            tempCounter = i5;
                                            id = ResourceIds.IdRes.panelFooter;
                                            TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (i5 % 2 != 0) {
                                                int i6 = 13 / 0;
                                            }
                                            if (footerView != null) {
                                                // The same root is passed twice: as collapseView,
                                                // which getRoot and getRootLayout return, and as the
                                                // public container. The cast requires the layout
                                                // root to be a ConstraintLayout.
                                                return new ProgressPanelBinding((ConstraintLayout) view, options, secondaryOptions, actionButton, iconView, titleView, progressBar, subtitleView, detailView, thumbnailView, footerView, (ConstraintLayout) view);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName converts the numeric ID into its
        // resource name for the message; for example, a layout without a progress bar reports the
        // name of ResourceIds.IdRes.panelProgress.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
