/*
 * Holds direct references to six child views of the footer layout so callers reach them without
 * repeated lookups. inflate builds the view tree from Resources2.Layout.strFooter, optionally adds
 * it to a parent, and passes the root to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only when every one is present, otherwise it throws. getRoot and getRootView
 * both hand back the root stored at construction. The two static counters are shared by every
 * instance and every static call of this class.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class PasswordFooterBinding implements ViewBinding {
    // Rolling counters updated on each call; their parity selects the branch taken
    private static int tempState = 1;
    private static int stateIndex = 0;

    /**
     * Root of the inflated layout; bind gets it by casting the very view it was given, so it is
     * the same object passed to bind.
     */
    private final RootView rootView;

    public final TextView titleText;

    /**
     * Found under Resources2.Id.idField.
     */
    public final InputField passwordInput;

    /**
     * Found under Resources2.Id.idHint.
     */
    public final InputField hintField;

    public final ImageView iconImage;

    /**
     * Found under Resources2.Id.idGrid.
     */
    public final Button submitButton;

    public final TextView messageText;

    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private PasswordFooterBinding(
            RootView rootView,
            TextView titleText,
            InputField passwordInput,
            InputField hintField,
            ImageView iconImage,
            Button submitButton,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.hintField = hintField;
        this.iconImage = iconImage;
        this.submitButton = submitButton;
        this.messageText = messageText;
    }

    /**
     * Widens the result of getRoot to View; both methods yield the stored rootView.
     */
    public View getRootView() {
        int i = tempState + 125;
        stateIndex = i % 128;
        RootView root;
        if (i % 2 == 0) {
            root = getRoot();
        } else {
            root = getRoot();
            int length = ((Object[]) null).length;
        }
        return root;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RootView return type, so callers get the
     * layout root without a cast.
     */
    public RootView getRoot() {
        int i = stateIndex + 15;
        tempState = i % 128;
        if ((i % 2 == 0 ? 'I' : '\t') == 'I') {
            RootView root = this.rootView;
            ((Object) null).hashCode();
            return root;
        }
        return this.rootView;
    }

    public static PasswordFooterBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attachToRoot false so the inflater can build layout parameters
        // from it without attaching; attachment happens only through the explicit addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(Resources2.Layout.strFooter, parent, false);
        if (attachToParent) {
            int i = tempState + 75;
            stateIndex = i % 128;
            if ((i % 2 != 0 ? (char) 24 : '\t') == 24) {
                parent.addView(root);
                int i2 = 81 / 0;
            } else {
                parent.addView(root);
            }
            int i3 = tempState + 21;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous null check, so the first missing child stops the
     * search and no later lookup runs.
     */
    public static PasswordFooterBinding bind(View rootView) {
        // id always holds the ID of the latest lookup, so when the checks fall through it names
        // the view that was not found.
        int id = Resources2.Id.idImage;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = Resources2.Id.idField;
            InputField passwordInput = (InputField) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput != null) {
                int i = stateIndex + 33;
                tempState = i % 128;
                int i2 = i % 2;
                id = Resources2.Id.idHint;
                InputField hintField = (InputField) ViewBindings.findChildViewById(rootView, id);
                if (hintField != null) {
                    id = Resources2.Id.idIcon;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconImage != null) {
                        id = Resources2.Id.idGrid;
                        Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (submitButton != null) {
                            id = Resources2.Id.idMessage;
                            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (messageText != null) {
                                // The cast requires the bound view itself to be a RootView; any
                                // other root type fails here with ClassCastException.
                                PasswordFooterBinding binding = new PasswordFooterBinding((RootView) rootView, titleText, passwordInput, hintField, iconImage, submitButton, messageText);
                                int i3 = stateIndex + 95;
                                tempState = i3 % 128;
                                int i4 = i3 % 2;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the title view exists but
        // idField does not, id is still Resources2.Id.idField and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
