/*
 * Binds a panel_view hierarchy whose root is a PanelLayout holding a title text, a subtitle text
 * and a PanelActionView. inflate creates the layout unattached, adds it to the parent when asked,
 * then delegates to bind. bind casts the root and resolves the three children by id. The root is
 * stored twice, as the private background returned by getRoot and getBackground and as the public
 * foreground, so both refer to one object. The static counters are shared by all instances and
 * updated on most calls.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class PanelViewBinding implements ViewBinding {
    // Branch counters updated on every call.
    private static int sCounterA;
    private static int sCounterB = 1;
    /**
     * Same object as foreground, because bind passes the root view for both.
     */
    private final PanelLayout background;
    public final PanelLayout foreground;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Holds the PanelActionView found under the panel_action id.
     */
    public final PanelActionView listener;
    
    @Override
    public View getRoot() {
        final int n = PanelViewBinding.sCounterA + 77;
        PanelViewBinding.sCounterB = n % 128;
        final int n2 = n % 2;
        final PanelLayout background = this.getBackground();
        final int n3 = PanelViewBinding.sCounterA + 67;
        PanelViewBinding.sCounterB = n3 % 128;
        if (n3 % 2 != 0) {
            return background;
        }
        final int length = ((Object[]) null).length;
        return background;
    }
    
    private PanelViewBinding(final PanelLayout background, final PanelLayout foreground, final TextView titleView, final TextView subtitleView, final PanelActionView listener) {
        this.background = background;
        this.foreground = foreground;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listener = listener;
    }
    
    /**
     * Returns the root PanelLayout stored at construction; getRoot returns this same object typed
     * as View.
     */
    public PanelLayout getBackground() {
        final int n = PanelViewBinding.sCounterB + 47;
        PanelViewBinding.sCounterA = n % 128;
        final PanelLayout panelLayout = this.background;
        if (n % 2 != 0) {
            ((Object) null).hashCode();
        }
        final int n2 = PanelViewBinding.sCounterB + 47;
        PanelViewBinding.sCounterA = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return panelLayout;
    }
    
    /**
     * Inflates without attaching, so the returned view is panel_view's own root. When b is true
     * the view is added to viewGroup before binding, and viewGroup must then be non-null.
     */
    public static PanelViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final int n = PanelViewBinding.sCounterA + 37;
        PanelViewBinding.sCounterB = n % 128;
        final int n2 = n % 2;
        final View inflate = layoutInflater.inflate(ResourceIds.Layout.panel_view, viewGroup, false);
        if (b) {
            final int n3 = PanelViewBinding.sCounterA + 15;
            PanelViewBinding.sCounterB = n3 % 128;
            if (n3 % 2 != 0) {
                viewGroup.addView(inflate);
            }
            else {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
            }
        }
        final PanelViewBinding bind = bind(inflate);
        final int n4 = PanelViewBinding.sCounterA + 61;
        PanelViewBinding.sCounterB = n4 % 128;
        final int n5 = n4 % 2;
        return bind;
    }
    
    public static PanelViewBinding bind(final View view) {
        try {
            // The cast comes first, so a root that is not a PanelLayout fails with
            // ClassCastException before any child lookup.
            final PanelLayout background = (PanelLayout) view;
            // The id of the last lookup names the missing view in the error below.
            int id = ResourceIds.Id.panel_title;
            // Children are resolved in the order title, subtitle, action, each only if the
            // previous one was found.
            final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                final int n = PanelViewBinding.sCounterB + 71;
                PanelViewBinding.sCounterA = n % 128;
                final int n2 = n % 2;
                id = ResourceIds.Id.panel_subtitle;
                final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = ResourceIds.Id.panel_action;
                    final PanelActionView listener = (PanelActionView) ViewBindings.findChildViewById(view, id);
                    if (listener != null) {
                        // The root is passed as both background and foreground.
                        final PanelViewBinding binding = new PanelViewBinding(background, background, titleView, subtitleView, listener);
                        final int n3 = PanelViewBinding.sCounterB + 45;
                        PanelViewBinding.sCounterA = n3 % 128;
                        if (n3 % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        return binding;
                    }
                }
            }
            // For example, if panel_subtitle is absent, id equals ResourceIds.Id.panel_subtitle
            // and the message ends with its full resource name.
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Throws t unchanged, checked or not; the RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
