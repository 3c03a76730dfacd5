/*
 * View binding for a ConstraintLayout list item with two images and two texts. inflate creates the
 * layout without attaching it, adds it to the parent when asked, and then hands the root to bind.
 * bind looks up each child by id and builds the binding. getRoot returns the root through
 * getCollapse.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconTitleItemBinding implements ViewBinding {
    // Call counters; on some paths an odd value makes the method throw.
    private static int stateIndex = 1;
    private static int sequenceCounter;
    /**
     * Bound to the first child that bind looks up, while imageView is bound to the second.
     */
    public final ImageView iconView;

    /**
     * collapse and parent are given the same root instance by bind.
     */
    private final ConstraintLayout collapse;
    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout parent;
    public final TextView subtitleView;

    @Override
    public View getRoot() {
        int i = sequenceCounter + 9;
        stateIndex = i % 128;
        ConstraintLayout root = getCollapse();
        int i2 = sequenceCounter + 77;
        stateIndex = i2 % 128;
        return root;
    }

    public ConstraintLayout getCollapse() {
        int i = stateIndex + 21;
        sequenceCounter = i % 128;
        ConstraintLayout root = this.collapse;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = stateIndex + 71;
        sequenceCounter = i2 % 128;
        return root;
    }

    /**
     * Private, so bind is the only way to build an instance. Argument order: root, icon, image,
     * title, root again, subtitle.
     */
    private IconTitleItemBinding(ConstraintLayout collapse, ImageView imageView, ImageView imageView2, TextView textView, ConstraintLayout parent, TextView textView2) {
        this.collapse = collapse;
        this.iconView = imageView;
        this.imageView = imageView2;
        this.titleView = textView;
        this.parent = parent;
        this.subtitleView = textView2;
    }

    public static IconTitleItemBinding inflate(LayoutInflater from, ViewGroup parent, boolean attachToParent) {
        int i = sequenceCounter + 115;
        stateIndex = i % 128;
        // Inflating with attachToRoot false returns the item root rather than the parent. bind
        // needs that root so the ConstraintLayout cast succeeds; addView then attaches the item by
        // hand.
        View root = from.inflate(ResourceIds.layout.getViewModelStore, parent, false);
        if (!attachToParent) {
            return bind(root);
        }
        int i2 = sequenceCounter + 113;
        stateIndex = i2 % 128;
        parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. The
     * exception then names that child's id. rootView must itself be a ConstraintLayout, because it is
     * cast for the root fields.
     */
    public static IconTitleItemBinding bind(View rootView) {
        int i = stateIndex + 7;
        sequenceCounter = i % 128;
        // id is reassigned before each lookup, which is what lets the fall-through at the end
        // report the child that was missing.
        int id = ResourceIds.ids.safeSizeOf;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        if (imageView != null) {
            int i2 = stateIndex + 99;
            sequenceCounter = i2 % 128;
            id = ResourceIds.ids.evictAll;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (i2 % 2 != 0) {
                int i3 = 37 / 0;
            }
            if (imageView2 != null) {
                id = ResourceIds.ids.entryRemoved;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The cast runs only after three children are found. A root that is not a
                    // ConstraintLayout therefore fails here with ClassCastException, not with the
                    // missing-view exception.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    id = ResourceIds.ids.evictionCount;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        // The same root is passed for both collapse and parent.
                        IconTitleItemBinding itemViewBinding = new IconTitleItemBinding(root, imageView, imageView2, textView, root, textView2);
                        int i4 = stateIndex + 15;
                        sequenceCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = 55 / 0;
                        }
                        return itemViewBinding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Resources.getResourceName throws
        // NotFoundException if the id has no resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
