/*
 * Binds the children of an inflated item layout to typed fields. inflate inflates the layout
 * without attaching it, adds the root to the parent itself when asked, then passes the root to
 * bind. bind looks up five required children by id in a fixed order: options, title, subtitle,
 * icon, label. It builds the binding only when every lookup succeeds. getRootView and getRoot both
 * return the container given to the constructor, and the static counters are shared by all
 * instances and change on every call.
 */
package o;

import androidx.viewbinding.ViewBinding;
import app.OptionsView;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconOptionsItemBinding implements ViewBinding {
    // Step counters; on some turns the arithmetic below deliberately fails.
    private static int stateIndex = 0;
    private static int counter = 1;
    public final ImageView icon;
    public final TextView label;
    public final OptionsView options;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Root view from bind, cast from the inflated root, so the layout's root must be a
     * ContainerLayout or bind throws ClassCastException.
     */
    private final ContainerLayout container;

    /**
     * Returns the same object as getRoot, typed as View as the ViewBinding interface expects.
     */
    public View getRootView() {
        ContainerLayout collapse;
        int index = ((counter + 125) % 128);
        stateIndex = index;
        if (!(index % 2 == 0)) {
            collapse = getRoot();
            int[] iArr = null;
            int length = iArr.length;
        } else {
            collapse = getRoot();
        }
        int next = ((stateIndex + 119) % 128);
        counter = next;
        int i = next % 2;
        return collapse;
    }

    /**
     * Private, so instances come only from bind after every child was found; none of the public
     * view fields is ever null.
     */
    private IconOptionsItemBinding(ContainerLayout container2, OptionsView options2, TextView title2, TextView subtitle2, ImageView icon2, TextView label2) {
        this.container = container2;
        this.options = options2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.icon = icon2;
        this.label = label2;
    }

    public ContainerLayout getRoot() {
        ContainerLayout collapse;
        int index = ((counter + 57) % 128);
        stateIndex = index;
        if (!(index % 2 != 0)) {
            collapse = this.container;
        } else {
            collapse = this.container;
            int[] iArr = null;
            int length = iArr.length;
        }
        return collapse;
    }

    /**
     * The parent may be null only when attachToRoot is false, since addView is called on it
     * otherwise.
     */
    public static IconOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int index = ((stateIndex + 69) % 128);
        counter = index;
        // Passing false here lets the parent supply layout params while the add is done explicitly
        // below.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToRoot) {
            int index2 = ((stateIndex + 103) % 128);
            counter = index2;
            int i = index2 % 2;
            parent.addView(root);
        }
        // bind runs after the optional add, so if a child is missing the exception is thrown with
        // the root already added to the parent.
        IconOptionsItemBinding binding = bind(root);
        int index3 = ((stateIndex + 71) % 128);
        counter = index3;
        if (index3 % 2 == 0) {
            int length = 4 / 0;
        }
        return binding;
    }

    public static IconOptionsItemBinding bind(View rootView) {
        int index = ((counter + 103) % 128);
        stateIndex = index;
        // Id reported when a required child view is missing.
        int missingId = R.id.options;
        OptionsView options2 = (OptionsView) ViewBindings.findChildViewById(rootView, missingId);
        if (index % 2 != 0) {
            int length = 76 / 0;
        }
        if (options2 != null) {
            missingId = R.id.title;
            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (title2 != null) {
                int next = ((stateIndex + 25) % 128);
                counter = next;
                int next2 = next % 2;
                missingId = R.id.subtitle;
                TextView subtitle2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                if (subtitle2 != null) {
                    int next3 = ((stateIndex + 93) % 128);
                    counter = next3;
                    missingId = R.id.icon;
                    ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                    if (next3 % 2 == 0) {
                        int[] iArr2 = null;
                        int hashCode = iArr2.hashCode();
                    }
                    if (icon2 != null) {
                        missingId = R.id.label;
                        TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (label2 != null) {
                            // Same root cast as in the constructor's container field; every
                            // earlier lookup must have returned non-null to reach here.
                            IconOptionsItemBinding itemBinding = new IconOptionsItemBinding((ContainerLayout) rootView, options2, title2, subtitle2, icon2, label2);
                            int next4 = ((counter + 5) % 128);
                            stateIndex = next4;
                            if (next4 % 2 == 0) {
                                return itemBinding;
                            }
                            int[] iArr3 = null;
                            int length = iArr3.length;
                            return itemBinding;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
