/*
 * Binds a layout whose root is a setAllowCollapse holding two TextViews and two IconViews. inflate
 * inflates the layout, adds it to viewGroup when attachToParent is set, and hands it to bind. bind
 * looks up each child by ID in turn and builds the binding only when every one is found. The root
 * is stored twice, as container and as collapseView, and getRoot returns it through getContainer.
 * Two static counters are shared by every instance and updated as getRoot, getContainer, inflate
 * and bind run; each update takes % 128 of a non-negative sum, so both stay within 0..127.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AmbientTitleRowBinding implements ViewBinding {
    /**
     * bind sets this to the same object as container, not to a separate child.
     */
    public final setAllowCollapse collapseView;
    public final IconView iconView;
    /**
     * The root view that bind received, cast to setAllowCollapse.
     */
    private final setAllowCollapse container;
    public final TextView footerView;
    public final IconView actionView;
    public final TextView titleView;
    // Obfuscation counters, updated on each call.
    private static int sequenceIndex;
    /**
     * With sequenceBase at 1, the first getRoot call sets sequenceIndex to (1 + 97) % 128 = 98.
     */
    private static int sequenceBase = 1;

    @Override
    public View getRoot() {
        int i = sequenceBase + 97;
        sequenceIndex = i % 128;
        boolean even = i % 2 == 0;
        // getRoot delegates here, so both methods return the same root view.
        setAllowCollapse root = getContainer();
        if (!even) {
            Object obj = null;
            obj.hashCode();
        }
        return root;
    }

    private AmbientTitleRowBinding(setAllowCollapse container, TextView titleView, IconView iconView, IconView actionView, setAllowCollapse collapseView, TextView footerView) {
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.collapseView = collapseView;
        this.footerView = footerView;
    }

    public setAllowCollapse getContainer() {
        int i = sequenceIndex + 39;
        sequenceBase = i % 128;
        boolean even = i % 2 == 0;
        setAllowCollapse root = this.container;
        if (even) {
            Object obj = null;
            obj.hashCode();
        }
        int next = sequenceIndex + 125;
        sequenceBase = next % 128;
        if (next % 2 != 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    public static AmbientTitleRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root;
        int i = sequenceIndex + 5;
        sequenceBase = i % 128;
        boolean even = i % 2 == 0;
        if (even) {
            root = layoutInflater.inflate(ResourceIds.layout.addMenuProvider, viewGroup, true);
        } else {
            root = layoutInflater.inflate(ResourceIds.layout.addMenuProvider, viewGroup, false);
        }
        // attachToParent is applied here through addView, separately from the flag passed to
        // inflate above.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        AmbientTitleRowBinding binding = bind(root);
        int next = sequenceBase + 95;
        sequenceIndex = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    public static AmbientTitleRowBinding bind(View view) {
        // viewId is reassigned before each lookup so that, on failure, the exception below names
        // the ID tried last.
        int viewId = ResourceIds.id.remove;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleView != null) {
            int i = sequenceBase + 57;
            sequenceIndex = i % 128;
            viewId = ResourceIds.id.onSupportContentChanged;
            IconView iconView = (IconView) ViewBindings.findChildViewById(view, viewId);
            if (i % 2 != 0) {
                int crash = 38 / 0;
            }
            if (iconView != null) {
                int next = sequenceBase + 63;
                sequenceIndex = next % 128;
                int nextParity = next % 2;
                viewId = ResourceIds.id.onSupportActionModeFinished;
                IconView actionView = (IconView) ViewBindings.findChildViewById(view, viewId);
                if (actionView != null) {
                    // The cast runs only after the three children above are found; a root of
                    // another type throws ClassCastException, not the NullPointerException below.
                    setAllowCollapse root = (setAllowCollapse) view;
                    viewId = ResourceIds.id.setContentPadding;
                    TextView footerView = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (footerView != null) {
                        // root is passed for both the container and the collapseView parameters.
                        AmbientTitleRowBinding binding = new AmbientTitleRowBinding(root, titleView, iconView, actionView, root, footerView);
                        int last = sequenceIndex + 35;
                        sequenceBase = last % 128;
                        if (last % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return binding;
                    }
                }
            }
        }
        // Example: if titleView and iconView are found but actionView is not, viewId holds
        // onSupportActionModeFinished and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
