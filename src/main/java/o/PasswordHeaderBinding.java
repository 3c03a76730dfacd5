/*
 * Collects five child views of the header layout so callers can use them without searching the
 * tree. inflate builds the layout from Resources2.Layout.strHeader, adds it to the parent when
 * asked, and passes the root to bind. bind finds each view in turn and constructs the binding only
 * when all are present, otherwise it throws naming the missing ID. getRoot returns the root stored
 * at construction, and getRootView returns it again as a View. The two static counters are updated
 * on calls to any of these methods and are shared across instances.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

public final class PasswordHeaderBinding implements ViewBinding {
    // Rolling counters updated on each call; their parity selects the branch taken
    private static int stateSeed = 0;
    private static int stateIndex = 1;

    /**
     * The exact view passed to bind, cast to RootView.
     */
    private final RootView rootView;

    public final TextView titleText;

    /**
     * Found under Resources2.Id.idSubtitle and cast to IconView.
     */
    public final IconView iconImage;

    /**
     * Found under Resources2.Id.idGrid.
     */
    public final Button submitButton;

    /**
     * Found under Resources2.Id.idFooter.
     */
    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Private, so the only way to obtain an instance is bind or inflate.
     */
    private PasswordHeaderBinding(
            RootView rootView,
            TextView titleText,
            IconView iconImage,
            Button submitButton,
            TextView subtitleText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Returns what getRoot returns, typed as View.
     */
    public View getRootView() {
        int i = stateSeed + 121;
        stateIndex = i % 128;
        int i2 = i % 2;
        RootView root = getRoot();
        int i3 = stateIndex + 117;
        stateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    /**
     * Overrides ViewBinding.getRoot with a RootView result; the counter updates around the read do
     * not change the returned value.
     */
    public RootView getRoot() {
        int i = stateSeed + 99;
        stateIndex = i % 128;
        int i2 = i % 2;
        RootView root = this.rootView;
        int i3 = stateSeed + 25;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return root;
    }

    public static PasswordHeaderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        int i = stateIndex + 7;
        stateSeed = i % 128;
        int i2 = i % 2;
        // Inflates without attaching so the parent supplies layout parameters only; a null parent
        // is allowed only when attachToParent is false, because addView is called on it.
        View root = inflater.inflate(Resources2.Layout.strHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
            int i3 = stateSeed + 69;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already in the parent.
        PasswordHeaderBinding binding = bind(root);
        int i5 = stateSeed + 5;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            return binding;
        }
        return binding;
    }

    /**
     * Lookup order is idTitle, idSubtitle, idGrid, idFooter, idMessage, each nested under the
     * previous null check.
     */
    public static PasswordHeaderBinding bind(View rootView) {
        PasswordHeaderBinding binding;
        // id tracks the latest lookup, so the error path can name exactly the view that was
        // missing.
        int id = Resources2.Id.idTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            int i = stateIndex + 73;
            stateSeed = i % 128;
            int i2 = i % 2;
            id = Resources2.Id.idSubtitle;
            IconView iconImage = (IconView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                int i3 = stateSeed + 95;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                id = Resources2.Id.idGrid;
                Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (submitButton != null) {
                    id = Resources2.Id.idFooter;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        int i5 = stateIndex + 71;
                        stateSeed = i5 % 128;
                        int i6 = i5 % 2;
                        id = Resources2.Id.idMessage;
                        TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (footerText != null) {
                            // The cast requires rootView to be a RootView; another type throws
                            // ClassCastException.
                            binding = new PasswordHeaderBinding((RootView) rootView, titleText, iconImage, submitButton, subtitleText, footerText);
                            int i7 = stateSeed + 117;
                            stateIndex = i7 % 128;
                            int i8 = i7 % 2;
                            return binding;
                        }
                    }
                }
            }
        }
        // For example, if idTitle and idSubtitle resolve but idGrid does not, id is
        // Resources2.Id.idGrid here and its resource name is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
