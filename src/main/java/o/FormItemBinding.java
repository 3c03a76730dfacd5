/*
 * Binds one inflated form-item row. It inflates the strRow layout, finds seven required child
 * views by ID under the row's root, and keeps them as final fields. inflate leads to bind, and
 * bind is the only caller of the private constructor, so every instance holds non-null views. If
 * any lookup returns null, bind throws instead of returning a partial binding, and names the ID
 * that failed. getRoot and resolveRoot both return the row's root, typed as FormItemLayout.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.BackgroundView;
import app.OptionsView;

public final class FormItemBinding implements ViewBinding {
    private static int stateIndex = 1;
    private static int stateSeed;
    public final BackgroundView background;
    public final ImageView imageView;
    /**
     * Filled from the child with ID idListener, which is cast to OnContextAvailableListener;
     * unlike the other fields, its type is not a widget class.
     */
    public final OnContextAvailableListener listener;
    public final OptionsView options;
    public final TextView titleView;
    /**
     * The inflated row itself, cast to FormItemLayout in bind and returned by getRoot through
     * resolveRoot.
     */
    private final FormItemLayout root;
    public final TextView subtitleView;
    public final TextView descriptionView;

    @Override
    public View getRoot() {
        int i = FormItemBinding.stateIndex + 41;
        FormItemBinding.stateSeed = i % 128;
        FormItemLayout vg;
        if ((i % 2 != 0)) {
            vg = resolveRoot();
            try {
                Object[] args = null;
                int length = args.length;
            } catch(Exception exception) {
                throw exception;
            }
        } else {
            vg = resolveRoot();
        }
        return vg;
    }

    /**
     * Returns the stored root view; getRoot delegates here, so both return the same object.
     */
    public FormItemLayout resolveRoot() {
        int i = FormItemBinding.stateIndex + 63;
        FormItemBinding.stateSeed = i % 128;
        boolean z = false;
        FormItemLayout root2;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            root2 = root;
            int i1 = 86 / 0;
        } else {
            root2 = root;
        }
        int i2 = FormItemBinding.stateIndex + 95;
        FormItemBinding.stateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return root2;
        }
        Object[] args2 = null;
        int length2 = args2.length;
        return root2;
    }

    /**
     * Private, so instances come only from bind after all lookups have succeeded; the arguments
     * are stored as given, in the order root, background, icon, title, options, listener,
     * subtitle, description.
     */
    private FormItemBinding(FormItemLayout rootView, BackgroundView view, ImageView imageView2, TextView textView, OptionsView view2, OnContextAvailableListener onContextAvailableListener, TextView textView2, TextView textView3) {
        this.root = rootView;
        this.background = view;
        this.imageView = imageView2;
        this.titleView = textView;
        this.options = view2;
        this.listener = onContextAvailableListener;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
    }

    /**
     * Convenience overload that inflates with no parent view group.
     */
    public static FormItemBinding inflate(LayoutInflater layoutInflater) {
        int i = FormItemBinding.stateIndex + 113;
        FormItemBinding.stateSeed = i % 128;
        return inflate(layoutInflater, null, i % 2 != 0);
    }

    /**
     * Inflates the row and, when z is true, adds it to root2 as a child; in that case root2 must
     * be non-null, because addView is called on it.
     */
    public static FormItemBinding inflate(LayoutInflater inflater, ViewGroup root2, boolean z) {
        int i = FormItemBinding.stateSeed;
        int i2 = i + 63;
        FormItemBinding.stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // Passing root2 with attachToRoot false lets the inflater build layout params for that
        // parent without attaching the view; any attachment is done by the addView below.
        View viewInflate = inflater.inflate(Resources2.layout.strRow, root2, false);
        if (z) {
            root2.addView(viewInflate);
            int i4 = FormItemBinding.stateIndex + 77;
            FormItemBinding.stateSeed = i4 % 128;
            int z2 = i4 % 2;
        }
        // Binding runs on the new view whether or not it was attached.
        return bind(viewInflate);
    }

    /**
     * Looks up the seven children in a fixed order (background, icon, title, options, listener,
     * subtitle, description) and stops at the first one that is missing.
     */
    public static FormItemBinding bind(View rootView) {
        int i;
        ImageView icon;
        boolean z3;
        // The ID of the last looked-up view is reported if one is missing
        int viewId = Resources2.id.idBackground;
        // Each lookup searches rootView's children by ID and casts the result, so a view of
        // another type under that ID fails the cast with ClassCastException instead of reaching
        // the null check.
        BackgroundView background = (BackgroundView) ViewBindings.findChildViewById(rootView, viewId);
        if (background != null) {
            i = 51;
        } else {
            i = 50;
        }
        // A found background sets i to 51, so this test passes. A missing one sets i to 50, which
        // skips every later lookup and reaches the throw with viewId still holding idBackground.
        if (i != 50) {
            int i2 = FormItemBinding.stateIndex + 57;
            FormItemBinding.stateSeed = i2 % 128;
            if ((i2 % 2 != 0)) {
                viewId = Resources2.id.idIcon;
                icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                Object[] objIcon = null;
                int iIcon = objIcon.length;
                z3 = icon != null;
            } else {
                viewId = Resources2.id.idIcon;
                icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                z3 = icon != null;
            }
            if (z3) {
                viewId = Resources2.id.idTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                    viewId = Resources2.id.idOptions;
                    OptionsView options = (OptionsView) ViewBindings.findChildViewById(rootView, viewId);
                    if (options != null) {
                        viewId = Resources2.id.idListener;
                        OnContextAvailableListener listener = (OnContextAvailableListener) ViewBindings.findChildViewById(rootView, viewId);
                        if (listener != null) {
                            viewId = Resources2.id.idSubtitle;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (subtitle != null) {
                                int i3 = FormItemBinding.stateIndex + 41;
                                FormItemBinding.stateSeed = i3 % 128;
                                int z5 = i3 % 2;
                                viewId = Resources2.id.idDescription;
                                TextView description = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (description != null) {
                                    // rootView itself is cast to FormItemLayout, so a root of any
                                    // other class throws ClassCastException here even after all
                                    // the children are found.
                                    FormItemBinding formItemBinding = new FormItemBinding((FormItemLayout) rootView, background, icon, title, options, listener, subtitle, description);
                                    int i4 = FormItemBinding.stateSeed + 29;
                                    FormItemBinding.stateIndex = i4 % 128;
                                    int z6 = i4 % 2;
                                    return formItemBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its
        // resource name for the message, and it throws Resources.NotFoundException itself if the
        // ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
