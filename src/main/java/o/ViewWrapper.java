/*
 * Implements `ViewBinding` around one root view, created either by inflating a layout or by
 * wrapping a view that already exists.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class ViewWrapper implements ViewBinding {
    private final View view;

    private ViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public View getRoot() {
        return this.view;
    }

    public static ViewWrapper inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so `view` is always the
        // layout's own root. If `attachToParent` is true, `viewGroup` must be non-null.
        View view = layoutInflater.inflate(R.layout.view_wrapper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return wrap(view);
    }

    public static ViewWrapper wrap(View view) {
        if (view != null) {
            return new ViewWrapper(view);
        }
        // A null view fails at once with a `NullPointerException` whose message is `rootView`.
        throw new NullPointerException("rootView");
    }
}
