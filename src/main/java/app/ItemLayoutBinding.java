/*
 * Holds typed references to the child views of one item layout whose root is a ConstraintLayout.
 * bind looks up fifteen children and one included layout by ID in a fixed order, binds the
 * included layout through IncludedLayoutBinding, and hands everything to the private constructor;
 * the first lookup that returns null ends the search with a NullPointerException naming that
 * view's resource. getRoot and getRootView return the stored root. The two static counters are
 * rewritten by bind, getRoot and getRootView, and their parity decides which branch those two
 * getters take.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import o.ActionButton;
import o.FilterEditText;
import o.TouchFilterView;

public final class ItemLayoutBinding implements ViewBinding {
    // Bookkeeping counters; some of their values make the methods below throw.
    private static int sCounter = 1;
    /**
     * Every write to sCounter adds an odd constant to sNextCounter and every write to sNextCounter
     * adds an odd constant to sCounter, each reduced mod 128; starting from 1 and 0, sCounter
     * therefore stays odd and sNextCounter stays even. For example, a bind from the start sets
     * sCounter to (0 + 123) % 128 = 123.
     */
    private static int sNextCounter = 0;
    public final CustomView bodyView;
    public final IncludedLayoutBinding clickListener;
    public final FilterEditText detailView;
    public final FilterEditText descriptionView;
    public final CustomView footerContainer;
    public final InfoView hoursView;
    public final CustomView iconView;
    public final ImageView imageView;
    public final TextView labelView;
    public final ActionButton primaryButton;
    /**
     * Exposed only through getRoot; bind stores here the rootView it was given, after casting it.
     */
    private final ConstraintLayout root;
    public final ImageView secondImageView;
    public final ActionButton secondaryButton;
    public final LinearLayout stateIndex;
    public final FilterEditText subtitleView;
    public final FilterEditText titleView;
    public final TouchFilterView touchFilterView;

    /**
     * Returns the same ConstraintLayout as getRoot. Any exception is rethrown unchanged.
     */
    public View getRootView() {
        try {
            int counter = ItemLayoutBinding.sCounter + 21;
            ItemLayoutBinding.sNextCounter = counter % 128;
            ConstraintLayout rootLayout;
            // sCounter is always odd, so counter is always even here (22 for the initial value 1)
            // and this first branch is the one taken.
            if(counter % 2 == 0) {
                rootLayout = this.getRoot();
            }
            else {
                rootLayout = this.getRoot();
                ((Object) null).hashCode();
            }

            return rootLayout;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * Private, so bind is the only way to build an instance, and bind calls it only after every
     * view lookup returned non-null.
     */
    private ItemLayoutBinding(ConstraintLayout root, CustomView iconView, FilterEditText titleView, FilterEditText subtitleView, FilterEditText detailView, ImageView imageView, FilterEditText descriptionView, ImageView secondImageView, CustomView bodyView, CustomView footerContainer, LinearLayout stateIndex, InfoView hoursView, ActionButton primaryButton, ActionButton secondaryButton, TextView labelView, TouchFilterView touchFilterView, IncludedLayoutBinding clickListener) {
        super();

        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.secondImageView = secondImageView;
        this.bodyView = bodyView;
        this.footerContainer = footerContainer;
        this.stateIndex = stateIndex;
        this.hoursView = hoursView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.touchFilterView = touchFilterView;
        this.clickListener = clickListener;
    }

    public ConstraintLayout getRoot() {
        try {
            int counter = ItemLayoutBinding.sCounter + 81;
            ItemLayoutBinding.sNextCounter = counter % 128;
            ConstraintLayout rootLayout = this.root;
            int nextCounter = ItemLayoutBinding.sCounter + 83;
            ItemLayoutBinding.sNextCounter = nextCounter % 128;
            // With sCounter odd, nextCounter is even (84 when sCounter is 1, 192 after a full
            // bind), so this return is reached.
            if(nextCounter % 2 == 0) {
                return rootLayout;
            }

            int ignored = 4 / 0;
            return rootLayout;
        }
        catch(Exception e) {
            throw e;
        }
    }

    /**
     * rootView must be a ConstraintLayout, or the cast in the final return throws ClassCastException. A
     * view of the wrong type fails its own cast the same way instead of reaching the missing-ID
     * path.
     */
    public static ItemLayoutBinding bind(View rootView) {
        int counter = ItemLayoutBinding.sNextCounter + 123;
        ItemLayoutBinding.sCounter = counter % 128;
        // id always holds the ID of the lookup just attempted, so after a break it identifies the
        // view that was missing.
        int id;
        // Lookups run in the order below and stop at the first null, so only the earliest absent
        // view is reported even when several are missing.
        missingId: {
            id = R.id.iconView;
            CustomView iconView = (CustomView) ViewBindings.findChildViewById(rootView, id);
            if(iconView == null) {
                break missingId;
            }

            id = R.id.titleView;
            FilterEditText titleView = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
            if(titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            FilterEditText subtitleView = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
            if(subtitleView == null) {
                break missingId;
            }

            id = R.id.detailView;
            FilterEditText detailView = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
            if(detailView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(imageView == null) {
                break missingId;
            }

            // Counter updates between lookups keep the parity rule described at sNextCounter and
            // do not change which views are looked up; after a complete bind from the initial
            // values, sCounter ends at 109.
            counter = ItemLayoutBinding.sCounter + 97;
            ItemLayoutBinding.sNextCounter = counter % 128;
            id = R.id.descriptionView;
            FilterEditText descriptionView = (FilterEditText) ViewBindings.findChildViewById(rootView, id);
            if(descriptionView == null) {
                break missingId;
            }

            id = R.id.secondImageView;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if(secondImageView == null) {
                break missingId;
            }

            id = R.id.bodyView;
            CustomView bodyView = (CustomView) ViewBindings.findChildViewById(rootView, id);
            if(bodyView == null) {
                break missingId;
            }

            counter = ItemLayoutBinding.sNextCounter + 23;
            ItemLayoutBinding.sCounter = counter % 128;
            id = R.id.footerContainer;
            CustomView footerContainer = (CustomView) ViewBindings.findChildViewById(rootView, id);
            if(footerContainer == null) {
                break missingId;
            }

            id = R.id.stateIndex;
            LinearLayout stateIndex = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if(stateIndex == null) {
                break missingId;
            }

            id = R.id.hoursView;
            InfoView hoursView = (InfoView) ViewBindings.findChildViewById(rootView, id);
            if(hoursView == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            ActionButton primaryButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
            if(primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            ActionButton secondaryButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
            if(secondaryButton == null) {
                break missingId;
            }

            counter = ItemLayoutBinding.sNextCounter + 17;
            ItemLayoutBinding.sCounter = counter % 128;
            id = R.id.labelView;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if(labelView == null) {
                break missingId;
            }

            counter = ItemLayoutBinding.sCounter + 121;
            ItemLayoutBinding.sNextCounter = counter % 128;
            id = R.id.touchFilterView;
            TouchFilterView touchFilterView = (TouchFilterView) ViewBindings.findChildViewById(rootView, id);
            if(touchFilterView == null) {
                break missingId;
            }

            id = R.id.includedLayout;
            // The included layout is fetched as a plain View because it is wrapped by its own
            // binding class rather than stored directly.
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if(includedLayout == null) {
                break missingId;
            }

            // The nested binding is kept in the clickListener field.
            IncludedLayoutBinding clickListener = IncludedLayoutBinding.bind(includedLayout);
            // Reached only when all sixteen lookups found a view.
            return new ItemLayoutBinding(((ConstraintLayout) rootView), iconView, titleView, subtitleView, detailView, imageView, descriptionView, secondImageView, bodyView, footerContainer, stateIndex, hoursView, primaryButton, secondaryButton, labelView, touchFilterView, clickListener);
        }

        // Turns the recorded numeric ID into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
