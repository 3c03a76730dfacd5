/*
 * Binds a layout whose root is a ContainerView holding a PrimaryView and a SecondaryView. inflate
 * builds the view tree, can attach it to the parent, and then calls bind. bind finds both children
 * by id and throws if either one is missing.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.SecondaryView;

public final class PrimarySecondaryBinding implements ViewBinding {
    private final ContainerView root;
    public final PrimaryView primary;
    public final SecondaryView secondary;

    @Override
    public View getRoot() {
        // Returns the root ContainerView, not the primary field, because getPrimaryView returns
        // root.
        return getPrimaryView();
    }

    private PrimarySecondaryBinding(ContainerView root, PrimaryView primary, SecondaryView secondary) {
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ContainerView getPrimaryView() {
        return this.root;
    }

    public static PrimarySecondaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is inflated with attachToRoot false and added by hand, so the parent is
        // attached at most once. When attach is true, parent must not be null.
        View root = inflater.inflate(ResourceIds.Layout2.bindingLayout, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ContainerView, or the cast in the constructor call fails with
     * ClassCastException.
     */
    public static PrimarySecondaryBinding bind(View rootView) {
        int id = ResourceIds.IdRes.primaryView;
        PrimaryView primaryView = (PrimaryView) ViewBindings.findChildViewById(rootView, id);
        if (primaryView != null) {
            // id is reassigned before each lookup so that the exception message names whichever
            // view was missing.
            id = ResourceIds.IdRes.secondaryView;
            SecondaryView secondaryView = (SecondaryView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryView != null) {
                return new PrimarySecondaryBinding((ContainerView) rootView, primaryView, secondaryView);
            }
        }
        // id holds the first view that could not be found
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
