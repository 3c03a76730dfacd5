/*
 * Wraps an inflated content_view hierarchy and exposes its root and nine typed child views.
 * inflate creates the hierarchy from the layout without attaching it, can add it to the given
 * parent, and then passes it to bind. bind resolves each child by id in a fixed sequence and
 * builds the instance only when every child is found. getRoot delegates to getRootView, so both
 * return the same root layout. The two static counters are shared by all instances and are
 * rewritten on most calls, whatever views are bound. A Throwable raised inside inflate or bind
 * reaches the caller unchanged through rethrow.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for content_view. It holds nine required child views plus the private ConstraintLayout root.
 */
public final class ContentViewBinding implements ViewBinding {
    // Branch counters updated on every call.
    private static int sCounterA;
    /**
     * Both counters stay within 0..127, since every update stores a sum taken mod 128; for
     * example, with sCounterA at 0, getRoot sets sCounterB to (0 + 7) % 128 = 7.
     */
    private static int sCounterB = 1;
    /**
     * Root of the bound hierarchy and the same object that was passed to bind; it is reachable
     * only through getRootView and getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView titleView;
    public final Button primaryButton;
    public final TextView subtitleView;
    public final TextView footerView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * Bound to the view with id state_text.
     */
    public final TextView stateIndex;
    /**
     * Bound to the badge_text id and looked up last, so its absence is reported only after the
     * other eight children were found.
     */
    public final TextView badgeView;
    
    /**
     * Returns the same ConstraintLayout as getRootView, typed as View to meet the ViewBinding
     * contract.
     */
    @Override
    public View getRoot() {
        final int n = ContentViewBinding.sCounterA + 7;
        ContentViewBinding.sCounterB = n % 128;
        final ConstraintLayout rootView = this.getRootView();
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        final int n2 = ContentViewBinding.sCounterA + 63;
        ContentViewBinding.sCounterB = n2 % 128;
        final int n3 = n2 % 2;
        return rootView;
    }
    
    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is null.
     */
    private ContentViewBinding(final ConstraintLayout rootView, final ImageView imageView, final TextView titleView, final Button primaryButton, final TextView subtitleView, final TextView footerView, final LinearLayout leftContainer, final LinearLayout rightContainer, final TextView stateIndex, final TextView badgeView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.stateIndex = stateIndex;
        this.badgeView = badgeView;
    }
    
    /**
     * Exposes the root with its concrete ConstraintLayout type, for callers that need
     * layout-specific methods.
     */
    public ConstraintLayout getRootView() {
        final int n = ContentViewBinding.sCounterB + 57;
        ContentViewBinding.sCounterA = n % 128;
        final int n2 = n % 2;
        final ConstraintLayout rootLayout = this.rootView;
        final int n3 = ContentViewBinding.sCounterB + 77;
        ContentViewBinding.sCounterA = n3 % 128;
        if (n3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return rootLayout;
    }
    
    /**
     * Inflates content_view with attachToRoot false, so the returned view is the layout's own
     * root, not viewGroup. When b is true the view is then added to viewGroup, which must be
     * non-null or addView throws NullPointerException. When viewGroup is null, no layout params
     * are generated from a parent for the root.
     */
    public static ContentViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        try {
            final int n = ContentViewBinding.sCounterB + 51;
            ContentViewBinding.sCounterA = n % 128;
            final int n2 = n % 2;
            final View inflate = layoutInflater.inflate(ResourceIds.Layout.content_view, viewGroup, false);
            if (b) {
                final int n3 = ContentViewBinding.sCounterA + 91;
                ContentViewBinding.sCounterB = n3 % 128;
                final int n4 = n3 % 2;
                viewGroup.addView(inflate);
            }
            // Binding runs after the optional addView, so a missing child is reported only after
            // the view is already attached to viewGroup.
            final ContentViewBinding bind = bind(inflate);
            final int n5 = ContentViewBinding.sCounterB + 81;
            ContentViewBinding.sCounterA = n5 % 128;
            final int n6 = n5 % 2;
            return bind;
        }
        catch (final Throwable t) {
            // rethrow never returns; the throw keyword only tells the compiler that the method
            // ends here, while the original Throwable propagates with its own type.
            throw rethrow(t);
        }
    }
    
    /**
     * The view must be the ConstraintLayout root of content_view, or the cast at construction throws.
     * All nine children are required, and they are looked up in the constructor's argument order.
     */
    public static ContentViewBinding bind(final View view) {
        try {
            final int n = ContentViewBinding.sCounterB + 95;
            ContentViewBinding.sCounterA = n % 128;
            final int n2 = n % 2;
            // The id of the last lookup names the missing view in the error below.
            int id;
            // A failed lookup breaks out of this block with id still set to that lookup's id;
            // reaching the code after the block therefore means one child was missing.
            lookup: {
                id = ResourceIds.Id.content_image;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (n2 != 0) {
                    final int length = ((Object[]) null).length;
                }
                if (imageView == null) {
                    break lookup;
                }
                final int n3 = ContentViewBinding.sCounterA + 31;
                ContentViewBinding.sCounterB = n3 % 128;
                final int n4 = n3 % 2;
                id = ResourceIds.Id.content_title;
                final TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (titleView == null) {
                    break lookup;
                }
                final int n5 = ContentViewBinding.sCounterA + 35;
                ContentViewBinding.sCounterB = n5 % 128;
                final int n6 = n5 % 2;
                id = ResourceIds.Id.primary_button;
                final Button primaryButton = (Button) ViewBindings.findChildViewById(view, id);
                if (primaryButton == null) {
                    break lookup;
                }
                final int n7 = ContentViewBinding.sCounterA + 49;
                ContentViewBinding.sCounterB = n7 % 128;
                id = ResourceIds.Id.content_subtitle;
                final TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (n7 % 2 == 0) {
                    final int length = ((Object[]) null).length;
                }
                if (subtitleView == null) {
                    break lookup;
                }
                id = ResourceIds.Id.content_footer;
                final TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                if (footerView == null) {
                    break lookup;
                }
                final int n8 = ContentViewBinding.sCounterA + 27;
                ContentViewBinding.sCounterB = n8 % 128;
                id = ResourceIds.Id.left_container;
                final LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (n8 % 2 == 0) {
                    final int length = ((Object[]) null).length;
                }
                if (leftContainer == null) {
                    break lookup;
                }
                id = ResourceIds.Id.right_container;
                final LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (rightContainer == null) {
                    break lookup;
                }
                final int n9 = ContentViewBinding.sCounterA + 25;
                ContentViewBinding.sCounterB = n9 % 128;
                id = ResourceIds.Id.state_text;
                final TextView stateIndex = (TextView) ViewBindings.findChildViewById(view, id);
                if (n9 % 2 == 0) {
                    final int n10 = 94 / 0;
                }
                if (stateIndex == null) {
                    break lookup;
                }
                id = ResourceIds.Id.badge_text;
                final TextView badgeView = (TextView) ViewBindings.findChildViewById(view, id);
                if (badgeView != null) {
                    // The root cast happens only here, after all nine children were found. A root
                    // of the wrong type with all children present therefore surfaces as
                    // ClassCastException rather than the missing-view error.
                    final ContentViewBinding binding = new ContentViewBinding((ConstraintLayout) view, imageView, titleView, primaryButton, subtitleView, footerView, leftContainer, rightContainer, stateIndex, badgeView);
                    final int n11 = ContentViewBinding.sCounterA + 121;
                    ContentViewBinding.sCounterB = n11 % 128;
                    if (n11 % 2 == 0) {
                        final int length = ((Object[]) null).length;
                    }
                    return binding;
                }
            }
            // getResourceName gives the full package:type/entry name of the id, so the message
            // names the exact child. An id with no resource name would make this call throw
            // Resources.NotFoundException instead.
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Throws t unchanged. The unchecked generic cast lets a checked exception escape without a
     * throws clause, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
