/*
 * Binds the views of the item_authorization_2 layout to typed fields so callers can use them
 * without repeated lookups. inflate builds the view tree detached, attaches it to the parent only
 * when asked, and then hands the root to bind. bind looks up each required child by ID in a fixed
 * order and throws with the resource name of the first ID it cannot find. The map and street views
 * are nested layouts, so each is bound through its own binding class and the result is kept as a
 * field here. getRoot and getRootLayout both return the stored FrameLayout root, and the static
 * counters are shared by every instance.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.OptionsView;

public final class ItemAuthorization2Binding implements ViewBinding {
    /**
     * Static counters shared by all instances. Each update adds a constant to one counter and
     * stores the remainder modulo 128 in the other, so stored values stay in 0 to 127; for
     * example, viewCounter 1 plus 101 gives 102, stored in rootCounter as 102.
     */
    private static int rootCounter = 0;
    private static int viewCounter = 1;
    /**
     * Root of the inflated layout; bind casts the root view to FrameLayout before storing it here.
     */
    private final FrameLayout container;
    public final TextView titleView;
    /**
     * Holds the binding of the nested map_view layout, built by MapIdHolder.bind rather than kept
     * as a direct view reference.
     */
    public final MapIdHolder mapId;
    public final Button button;
    public final OptionsView options;
    public final ImageView imageView;
    public final ConstraintLayout firstCollapse;
    public final ConstraintLayout secondCollapse;
    public final TextView countView;
    public final Button actionButton;
    /**
     * Holds the binding of the nested street_view layout, built by StreetViewBinding.bind from
     * that child.
     */
    public final StreetViewBinding streetView;
    public final TextView statsView;
    
    /**
     * Returns the same object as getRootLayout, widened to View as the ViewBinding contract
     * requires.
     */
    @Override
    public View getRoot() {
        int i;
        int i2;
        int i3 = viewCounter + 101;
        rootCounter = i3 % 128;
        if (i3 % 2 != 0) {
            i2 = 94;
        } else {
            i2 = 46;
        }
        FrameLayout rootLayout = getRootLayout();
        if (i2 != 46) {
            i = 78 / 0;
        }
        int i5 = viewCounter + 73;
        rootCounter = i5 % 128;
        int i6 = i5 % 2;
        return rootLayout;
    }
    
    /**
     * Private, so instances come only from bind, which passes each reference only after checking
     * that it is non-null.
     */
    private ItemAuthorization2Binding(FrameLayout frameLayout, TextView textView, MapIdHolder mapIdHolder, Button button, OptionsView optionsView, ImageView imageView, ConstraintLayout rootLayout, ConstraintLayout rootLayout2, TextView textView2, Button button2, StreetViewBinding streetViewBinding, TextView textView3) {
        this.container = frameLayout;
        this.titleView = textView;
        this.mapId = mapIdHolder;
        this.button = button;
        this.options = optionsView;
        this.imageView = imageView;
        this.firstCollapse = rootLayout;
        this.secondCollapse = rootLayout2;
        this.countView = textView2;
        this.actionButton = button2;
        this.streetView = streetViewBinding;
        this.statsView = textView3;
    }
    
    /**
     * Typed accessor for the root; it returns the same object that getRoot returns.
     */
    public FrameLayout getRootLayout() {
        int i3 = viewCounter + 99;
        rootCounter = i3 % 128;
        FrameLayout frameLayout = this.container;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return frameLayout;
    }
    
    /**
     * The hierarchy that is bound is the same whether or not z is set. When z is true the view is
     * added to viewGroup after inflation, so viewGroup must then be non-null.
     */
    public static ItemAuthorization2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = rootCounter + 67;
        viewCounter = i % 128;
        // Passing viewGroup with attachToRoot false lets the parent supply layout parameters
        // without attaching the view yet.
        View inflate = layoutInflater.inflate(R.layout.item_authorization_2, viewGroup, false);
        if (z) {
            int i2 = viewCounter + 123;
            rootCounter = i2 % 128;
            viewGroup.addView(inflate);
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        ItemAuthorization2Binding bind = bind(inflate);
        int i4 = rootCounter + 3;
        viewCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return bind;
    }
    
    /**
     * Looks children up in this order: title, map_view, button, options, image, first_collapse,
     * second_collapse, count, action_button, street_view, stats. i always holds the ID being
     * sought, so a null result falls through every nested check to the throw, which names that ID;
     * if image is absent, for example, i is still R.id.image when the message is built.
     */
    public static ItemAuthorization2Binding bind(View view) {
        int i = R.id.title;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView6 != null) {
            i = R.id.map_view;
            // Fetched as a plain View because its contents are bound by MapIdHolder.bind on the
            // next lines.
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                int i3 = rootCounter + 79;
                viewCounter = i3 % 128;
                MapIdHolder bind = MapIdHolder.bind(findViewById);
                i = R.id.button;
                Button button = (Button) ViewBindings.findChildViewById(view, i);
                if (i3 % 2 == 0) {
                    int i4 = 95 / 0;
                }
                if (button != null) {
                    i = R.id.options;
                    OptionsView optionsView = (OptionsView) ViewBindings.findChildViewById(view, i);
                    if (optionsView != null) {
                        int i5 = viewCounter + 23;
                        rootCounter = i5 % 128;
                        i = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (i5 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        if (imageView != null) {
                            i = R.id.first_collapse;
                            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (rootLayout != null) {
                                i = R.id.second_collapse;
                                ConstraintLayout rootLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (rootLayout2 != null) {
                                    i = R.id.count;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        int i6 = rootCounter + 47;
                                        viewCounter = i6 % 128;
                                        i = R.id.action_button;
                                        Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                                        if (i6 % 2 == 0) {
                                            int length2 = ((Object[]) null).length;
                                        }
                                        if (button2 != null) {
                                            i = R.id.street_view;
                                            View findViewById2 = ViewBindings.findChildViewById(view, i);
                                            if (findViewById2 != null) {
                                                StreetViewBinding bind2 = StreetViewBinding.bind(findViewById2);
                                                i = R.id.stats;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    // The root is cast to FrameLayout here, so a layout
                                                    // whose root is another type throws
                                                    // ClassCastException at this point.
                                                    return new ItemAuthorization2Binding((FrameLayout) view, textView6, bind, button, optionsView, imageView, rootLayout, rootLayout2, textView2, button2, bind2, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
