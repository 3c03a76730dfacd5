/*
 * Binds a ConstraintLayout root to three required children: a TextView, a TransitionView and an
 * ImageView. The root can be an existing view passed to bind, or it can first be inflated from
 * ResourceIds3.Menu2.layoutId. The one-argument inflate forwards to the three-argument form with
 * no parent. The three-argument form inflates the layout, attaches it to the parent itself when
 * asked, then passes the root to bind. As in CoordinatorBinding, two static counters shared by all
 * instances are advanced on each call.
 */
package ui;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import o.TransitionView;

public final class ImageTextBinding implements ViewBinding {
    // Rolling counters; certain parities deliberately end in a runtime exception.
    private static int sIndex = 0;
    private static int sCounter = 1;

    /**
     * The child found under imageId, the last of the three lookups in bind.
     */
    public final ImageView imageView;

    /**
     * The root given to bind, cast to ConstraintLayout; getRoot returns it through getRootView.
     */
    private final ConstraintLayout rootView;
    private ImageTextBinding(ConstraintLayout rootView, TextView textView, TransitionView transition, ImageView imageView) {
        this.rootView = rootView;
        this.textView = textView;
        this.transition = transition;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        // getRoot only delegates to getRootView, which writes both counters again before returning
        // the same root.
        sCounter = (sIndex + 13) % 128;
        ConstraintLayout root = getRootView();
        sCounter = (sIndex + 83) % 128;
        return root;
    }

    public ConstraintLayout getRootView() {
        // From the starting sIndex of 0, i is 95 and sCounter becomes 95; then i2 is 178 and
        // sIndex becomes 50.
        int i = sIndex + 95;
        sCounter = i % 128;
        ConstraintLayout root = this.rootView;
        if (i % 2 == 0) {
            int quotient = 92 / 0;
        }
        int i2 = sCounter + 83;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 83 / 0;
        }
        return root;
    }

    public final TextView textView;

    public final TransitionView transition;

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        sCounter = (sIndex + 111) % 128;
        // With no parent, the inflated root is neither attached to anything nor given layout
        // params from a parent.
        ImageTextBinding imagetextbinding = inflate(inflater, null, false);
        int i = sCounter + 83;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 61 / 0;
        }
        return imagetextbinding;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        sCounter = (sIndex + 101) % 128;
        // Inflation never attaches here; when attachToParent is true the root is added by addView
        // below, so parent must be non-null in that case. A non-null parent with false still
        // supplies layout params for the root.
        View root = inflater.inflate(ResourceIds3.Menu2.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
            sIndex = (sCounter + 115) % 128;
        }
        ImageTextBinding imagetextbinding = bind(root);
        int i = sCounter + 7;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return imagetextbinding;
    }

    public static ImageTextBinding bind(View rootView) {
        // Children are checked in the order text, transition, image; the first one missing throws
        // a NullPointerException naming its resource, and later ones are not looked up.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.textId);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.textId));
        }
        TransitionView transition = (TransitionView) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.transitionId);
        if (transition == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.transitionId));
        }
        sCounter = (sIndex + 77) % 128;
        // A view of another class under imageId makes this cast throw ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds3.Id.imageId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds3.Id.imageId));
        }
        // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
        ImageTextBinding imagetextbinding = new ImageTextBinding((ConstraintLayout) rootView, textView, transition, imageView);
        int i = sIndex + 87;
        sCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return imagetextbinding;
    }
}
