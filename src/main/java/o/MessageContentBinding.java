/*
 * Binds a message-content layout (a ConstraintLayout root holding a title text, a message text, an
 * IconView and an action text) to typed fields. inflate builds the view from the layout resource,
 * adds it to the parent only on request, then hands it to bind. bind looks up each child by ID in
 * a fixed order and fails on the first one it cannot find. Each method also steps the two shared
 * static counters, keeping each within 0 to 127 by taking a sum modulo 128.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class MessageContentBinding implements ViewBinding {
    /**
     * Shared by all instances and methods; each update adds a fixed step to one counter and stores
     * the sum modulo 128 in the other.
     */
    private static int callCounter;
    private static int branchCounter = 1;
    private final ConstraintLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final IconView iconView;
    public final TextView actionView;

    @Override
    public View getRoot() {
        // getRoot delegates to getRootLayout, so both return the same root instance.
        int i = callCounter + 71;
        branchCounter = i % 128;
        int i1 = i % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i2 = callCounter + 119;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return rootLayout;
    }

    /**
     * Private, so instances come only from bind, which has checked that every view is non-null.
     */
    private MessageContentBinding(ConstraintLayout root, TextView titleView, TextView messageView, IconView iconView, TextView actionView) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.actionView = actionView;
    }

    public ConstraintLayout getRootLayout() {
        int i = callCounter + 119;
        branchCounter = i % 128;
        int i1 = i % 2;
        ConstraintLayout rootLayout = this.root;
        int i2 = branchCounter + 77;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return rootLayout;
    }

    /**
     * The parity of callCounter plus 93 picks a branch, but both branches inflate the same layout
     * without attaching it. For example, callCounter 0 gives 93, which is odd, so the second
     * branch runs with the same result.
     */
    public static MessageContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view;
        int i = callCounter + 93;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            view = layoutInflater.inflate(BindingResourceIds.Layout2.contentLayout, viewGroup, false);
        } else {
            view = layoutInflater.inflate(BindingResourceIds.Layout2.contentLayout, viewGroup, false);
        }
        // viewGroup must be non-null here, or the addView call throws NullPointerException.
        if (attachToParent) {
            int i2 = branchCounter + 21;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(view);
        }
        MessageContentBinding bind = bind(view);
        int i4 = callCounter + 13;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    /**
     * Lookups run in the order title, message, icon, action. A null result leaves the labelled
     * block through break, and id then holds that view's ID.
     */
    public static MessageContentBinding bind(View view) {
        int i = branchCounter + 43;
        callCounter = i % 128;
        // ID of the view looked up last, reported if it is missing
        int id;
        missing:
        {
            TextView textView;
            if (i % 2 != 0) {
                id = BindingResourceIds.IdRes.titleId;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                int length = ((Object[]) null).length;
            } else {
                id = BindingResourceIds.IdRes.titleId;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
            }
            if (textView == null) {
                break missing;
            }
            int i2 = branchCounter + 63;
            callCounter = i2 % 128;
            TextView textView2;
            if (i2 % 2 != 0) {
                id = BindingResourceIds.IdRes.messageId;
                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                int length = ((Object[]) null).length;
            } else {
                id = BindingResourceIds.IdRes.messageId;
                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            }
            if (textView2 == null) {
                break missing;
            }
            int i3 = callCounter + 83;
            branchCounter = i3 % 128;
            IconView iconView;
            if (i3 % 2 == 0) {
                id = BindingResourceIds.IdRes.iconId;
                iconView = (IconView) ViewBindings.findChildViewById(view, id);
                ((Object) null).hashCode();
            } else {
                id = BindingResourceIds.IdRes.iconId;
                iconView = (IconView) ViewBindings.findChildViewById(view, id);
            }
            if (iconView == null) {
                break missing;
            }
            // Unlike the three lookups before it, this lookup has no parity branch and no counter
            // step before it.
            id = BindingResourceIds.IdRes.actionId;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView3 != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                MessageContentBinding projection = new MessageContentBinding((ConstraintLayout) view, textView, textView2, iconView, textView3);
                int i4 = branchCounter + 55;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                return projection;
            }
        }
        // Turns the numeric ID of the first missing view into its resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
