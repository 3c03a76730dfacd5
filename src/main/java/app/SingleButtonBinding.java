package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class SingleButtonBinding implements LayoutBinding
{
    public final Button button;
    private final RootLayout rootView;
    
    private SingleButtonBinding(final RootLayout rootView, final Button button) {
        this.rootView = rootView;
        this.button = button;
    }
    
    public static SingleButtonBinding bind(final View view) {
        final int id = ResourceIds.Id.single_button;
        final Button button = (Button)ViewFinder.findView(view, id);
        if (button != null) {
            // The layout root must be a RootLayout; any other root type throws ClassCastException.
            return new SingleButtonBinding((RootLayout)view, button);
        }
        // The exception message names the ID's resource entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static SingleButtonBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false and adds the view only when b is true. A null viewGroup
        // with b true throws.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.single_button_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public RootLayout getRoot() {
        return this.rootView;
    }
    
    @Override
    public View getRootView() {
        return this.getRoot();
    }
}
