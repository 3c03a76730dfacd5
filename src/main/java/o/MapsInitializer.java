/*
 * Binds a layout whose root is itself a LinearLayout containing an IconView and a TextView.
 * inflate builds the tree unattached, optionally adds it to a parent, and passes it to bind, which
 * finds the icon and then the title by ID. A missing child makes bind throw a NullPointerException
 * naming the absent ID. The two static counters are shared by all instances and updated on each
 * call.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fields are final and assigned only in the private constructor; root and layout refer to the same
 * LinearLayout.
 */
public final class MapsInitializer implements ViewBinding {
    public final IconView icon;
    public final TextView title;
    public final LinearLayout layout;
    private final LinearLayout root;

    // Counters stepped on every call; their parity selects the branches below.
    private static int sCounter = 0;
    /**
     * Each update adds a constant and takes % 128, keeping both counters in 0..127.
     */
    private static int stateIndex = 1;

    public View getRootView() {
        // With sCounter at its initial 0, n is 89, so stateIndex becomes 89.
        final int n = MapsInitializer.sCounter + 89;
        MapsInitializer.stateIndex = n % 128;
        final LinearLayout linearLayout;

        if (n % 2 != 0) {
            linearLayout = this.getRoot();
        }
        else {
            linearLayout = this.getRoot();
            ((Object) null).hashCode();
        }

        final int n2 = MapsInitializer.sCounter + 19;
        MapsInitializer.stateIndex = n2 % 128;

        if (n2 % 2 == 0) {
            final int guard = 66 / 0;
        }

        return linearLayout;
    }

    /**
     * Only bind calls this, after both lookups succeed, so icon and title are never null.
     */
    private MapsInitializer(final LinearLayout root, final IconView icon, final TextView title, final LinearLayout layout) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.layout = layout;
    }

    public LinearLayout getRoot() {
        final int offset = sCounter + 13;
        stateIndex = offset % 128;
        final int parity = offset % 2;
        final LinearLayout root = this.root;
        final int offset2 = sCounter + 123;
        stateIndex = offset2 % 128;

        if (offset2 % 2 == 0) {
            final int guard2 = 40 / 0;
        }

        return root;
    }

    public static MapsInitializer inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final int offset = sCounter + 107;
        stateIndex = offset % 128;
        final int parity = offset % 2;

        // attachToRoot is false so inflate returns the layout's root, which bind then casts to
        // LinearLayout.
        final View inflate = layoutInflater.inflate(ResourceIds.Layout2.mapsInitializer, viewGroup, false);

        // When b is true the view is added to viewGroup before binding, so viewGroup must not be
        // null in that case.
        if (b) {
            final int offset2 = stateIndex + 105;
            sCounter = offset2 % 128;
            if (offset2 % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
            }
            else {
                viewGroup.addView(inflate);
            }
        }

        // bind searches the inflated view, so its result does not depend on whether the view was
        // attached.
        final MapsInitializer mapsInitializer = bind(inflate);
        final int offset3 = stateIndex + 99;
        sCounter = offset3 % 128;

        if (offset3 % 2 != 0) {
            ((Object) null).hashCode();
        }

        return mapsInitializer;
    }

    public static MapsInitializer bind(final View view) {
        final int offset = stateIndex + 55;
        sCounter = offset % 128;
        final int parity = offset % 2;

        // n2 records the ID being looked up, so a null result leads straight to an exception
        // naming that ID.
        int n2 = ResourceIds.IdRes.initializerIcon;
        final IconView iconView = (IconView)ViewBindings.findChildViewById(view, n2);

        if (iconView != null) {
            n2 = ResourceIds.IdRes.initializerTitle;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, n2);

            if (textView != null) {
                // The passed view becomes both the root and the layout field, so it must be a
                // LinearLayout or this cast throws ClassCastException.
                final LinearLayout linearLayout = (LinearLayout)view;
                final MapsInitializer mapsInitializer = new MapsInitializer(linearLayout, iconView, textView, linearLayout);

                final int offset2 = sCounter + 101;
                stateIndex = offset2 % 128;
                final int n9 = offset2 % 2;

                return mapsInitializer;
            }
        }

        // Reached only if the icon or title lookup returned null; the message names the ID held in
        // n2.
        final String resourceName = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
