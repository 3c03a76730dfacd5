/*
 * Binds a layout holding two buttons and two MenuView children to typed fields, so callers avoid
 * repeated lookups. inflate creates the view from the layout resource and hands it to bind. bind
 * looks up each child by ID and builds the binding only when all four are present.
 */
package app;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class MenuButtonsBinding implements ViewBinding
{
    /**
     * Set once in the private constructor and never null after bind succeeds.
     */
    public final Button button;
    public final MenuView menu;
    public final MenuView menuCallbacks;
    public final Button rootButton;
    private final ConstraintLayout rootView;
    
    private MenuButtonsBinding(final ConstraintLayout rootView, final Button button, final MenuView menu, final MenuView menuCallbacks, final Button rootButton) {
        this.rootView = rootView;
        this.button = button;
        this.menu = menu;
        this.menuCallbacks = menuCallbacks;
        this.rootButton = rootButton;
    }
    
    /**
     * Checks children in the order button, menu, menu_callbacks, root_button and throws
     * NullPointerException naming the resource of the first one missing; e.g. if only
     * menu_callbacks is absent, the message ends with its resource name.
     */
    public static MenuButtonsBinding bind(final View view) {
        final Button button;
        if ((button = (Button)ViewBindings.findChildViewById(view, ResourceIds.Id.button)) != null) {
            final MenuView menuView;
            if ((menuView = (MenuView)ViewBindings.findChildViewById(view, ResourceIds.Id.menu)) != null) {
                final MenuView menuView2;
                if ((menuView2 = (MenuView)ViewBindings.findChildViewById(view, ResourceIds.Id.menu_callbacks)) != null) {
                    final Button button2;
                    if ((button2 = (Button)ViewBindings.findChildViewById(view, ResourceIds.Id.root_button)) != null) {
                        // The layout root must be a ConstraintLayout; any other root type throws
                        // ClassCastException.
                        return new MenuButtonsBinding((ConstraintLayout)view, button, menuView, menuView2, button2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.Id.root_button)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.Id.menu_callbacks)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.Id.menu)));
            }
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.Id.button)));
        }
    }
    
    public static MenuButtonsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view by hand when b is true; a true b with a null parent throws.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.menu_buttons_layout, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Returns the same ConstraintLayout as getRoot, typed as View for the ViewBinding interface.
     */
    public View getRootView() {
        return this.getRoot();
    }
}
