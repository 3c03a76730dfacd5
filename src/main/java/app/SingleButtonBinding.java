/*
 * Binds a layout with one button to a typed field. inflate creates the view from the layout
 * resource and passes it to bind, which fails if the button is absent.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class SingleButtonBinding implements ViewBinding
{
    public final Button button;
    private final ConstraintLayout rootView;
    
    private SingleButtonBinding(final ConstraintLayout rootView, final Button button) {
        this.rootView = rootView;
        this.button = button;
    }
    
    public static SingleButtonBinding bind(final View view) {
        final int id = ResourceIds.Id.single_button;
        final Button button = (Button)ViewBindings.findChildViewById(view, id);
        if (button != null) {
            // The layout root must be a ConstraintLayout; any other root type throws ClassCastException.
            return new SingleButtonBinding((ConstraintLayout)view, button);
        }
        // The message names the missing button's resource entry through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static SingleButtonBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the parent only supplies layout params; when b is true the view
        // is added by hand, which needs a non-null parent.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.single_button_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    public View getRootView() {
        // Returns the same object as getRoot, typed as View.
        return this.getRoot();
    }
}
