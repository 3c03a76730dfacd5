/*
 * Binds a layout whose root is a ConstraintLayout containing two TextViews and a Button. inflate
 * builds the tree without attaching it, adds it to the parent when asked, and hands the root to
 * bind. bind looks up title, subtitle and button in that order, and the first missing child ends
 * the chain with a NullPointerException naming its ID. The static counters are shared by all
 * instances and stepped inside these methods.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The fields are final and set once by the private constructor, so each binding keeps the child
 * views found when it was created.
 */
public final class MapsInitializer$Renderer implements ViewBinding {
    public final TextView title;
    public final TextView subtitle;
    public final Button button;
    private final ConstraintLayout root;

    // Counters stepped on every call; their parity selects the branches below.
    private static int sBase = 1;
    /**
     * Every update adds a constant and keeps the result in 0..127 with % 128, so the counters
     * cannot overflow.
     */
    private static int sPosition = 0;

    public View getRootView() {
        // From the initial sBase of 1 this gives 118, so sPosition becomes 118.
        final int base = MapsInitializer$Renderer.sBase + 117;
        MapsInitializer$Renderer.sPosition = base % 128;

        final ConstraintLayout result;
        if (base % 2 != 0) {
            result = this.getRoot();
            final int length = ((Object[]) null).length;
        }
        else {
            result = this.getRoot();
        }

        final int position = MapsInitializer$Renderer.sPosition + 39;
        MapsInitializer$Renderer.sBase = position % 128;

        if (position % 2 == 0) {
            final int guard1 = 87 / 0;
        }

        return result;
    }

    /**
     * Called only from bind, and only after all three lookups have found their views, so none of
     * these fields is null.
     */
    private MapsInitializer$Renderer(final ConstraintLayout root, final TextView title, final TextView subtitle, final Button button) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
    }

    public ConstraintLayout getRoot() {
        final int base = MapsInitializer$Renderer.sBase + 49;
        MapsInitializer$Renderer.sPosition = base % 128;

        final ConstraintLayout result;
        if (base % 2 != 0) {
            result = this.root;
            final int guard = 46 / 0;
        }
        else {
            result = this.root;
        }

        final int base2 = MapsInitializer$Renderer.sBase + 37;
        MapsInitializer$Renderer.sPosition = base2 % 128;

        if (base2 % 2 != 0) {
            final int length = ((Object[]) null).length;
        }

        return result;
    }

    public static MapsInitializer$Renderer inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so the returned view is the layout's own root, which bind casts;
        // with true, inflate would return viewGroup instead.
        final View inflateView = layoutInflater.inflate(ResourceIds.Layout2.mapsRenderer, viewGroup, false);
        // A true b adds the view to viewGroup here, and viewGroup must then be non-null; the
        // counter step in this branch runs only when b is true.
        if (b) {
            final int base = MapsInitializer$Renderer.sBase + 97;
            MapsInitializer$Renderer.sPosition = base % 128;
            final int parity = base % 2;
            viewGroup.addView(inflateView);
        }

        // bind works on the inflated view itself, so it runs the same way whether or not the view
        // was added to viewGroup.
        final MapsInitializer$Renderer renderer = bind(inflateView);
        final int base2 = MapsInitializer$Renderer.sBase + 89;
        MapsInitializer$Renderer.sPosition = base2 % 128;

        if (base2 % 2 != 0) {
            ((Object) null).hashCode();
        }

        return renderer;
    }

    public static MapsInitializer$Renderer bind(final View view) {
        // n is overwritten before each lookup, so after a null result it still holds the ID that
        // failed and the error message can name it.
        int n = ResourceIds.IdRes.rendererTitle;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, n);

        if (textView != null) {
            n = ResourceIds.IdRes.rendererSubtitle;
            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, n);

            if (textView2 != null) {
                final int base = MapsInitializer$Renderer.sBase + 11;
                MapsInitializer$Renderer.sPosition = base % 128;
                final Button button;
                if (base % 2 == 0) {
                    n = ResourceIds.IdRes.rendererButton;
                    button = (Button)ViewBindings.findChildViewById(view, n);
                }
                else {
                    n = ResourceIds.IdRes.rendererButton;
                    button = (Button)ViewBindings.findChildViewById(view, n);
                    final int length = ((Object[]) null).length;
                }

                if (button != null) {
                    // The inflated view itself is the root, so it must be a ConstraintLayout or the cast
                    // throws ClassCastException.
                    final MapsInitializer$Renderer renderer = new MapsInitializer$Renderer((ConstraintLayout)view, textView, textView2, button);
                    final int position = MapsInitializer$Renderer.sPosition + 33;
                    MapsInitializer$Renderer.sBase = position % 128;
                    final int parity = position % 2;
                    return renderer;
                }
            }
        }

        // Reached only after some lookup returned null; getResourceName turns n into the name used
        // in the message.
        final String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
