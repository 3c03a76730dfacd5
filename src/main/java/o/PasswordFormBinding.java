/*
 * Caches references to six child views of the password form layout for direct use by callers.
 * inflate creates the tree from Resources2.Layout.strForm, adds it to the parent on request, then
 * delegates to bind. bind looks up each child in a fixed sequence and throws as soon as one is
 * missing, so a returned binding has every field non-null. getRoot returns the stored root, and
 * getRootView returns the same object typed as View. The counters are static, so every instance
 * and static call updates the same pair; stateSeed starts at the default 0.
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

public final class PasswordFormBinding implements ViewBinding {
    // Rolling counters updated on each call; their parity selects the branch taken
    private static int stateIndex = 1;
    private static int stateSeed;

    /**
     * The view given to bind, kept after a cast to RootView.
     */
    private final RootView rootView;

    public final TextView titleText;

    /**
     * Found under Resources2.Id.idButton.
     */
    public final Button submitButton;

    public final InputField passwordField;

    /**
     * Found under Resources2.Id.idHint.
     */
    public final InputField confirmField;

    public final ImageView iconImage;

    /**
     * Found under Resources2.Id.idMessage.
     */
    public final TextView helperText;

    /**
     * Private so instances come only from bind, after every child has been found.
     */
    private PasswordFormBinding(
            RootView rootView,
            TextView titleText,
            Button submitButton,
            InputField passwordField,
            InputField confirmField,
            ImageView iconImage,
            TextView helperText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.passwordField = passwordField;
        this.confirmField = confirmField;
        this.iconImage = iconImage;
        this.helperText = helperText;
    }

    /**
     * Same object as getRoot, typed as View.
     */
    public View getRootView() {
        int i = stateSeed + 87;
        stateIndex = i % 128;
        RootView root;
        if (i % 2 != 0) {
            root = getRoot();
        } else {
            root = getRoot();
            int i2 = 18 / 0;
        }
        return root;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RootView type.
     */
    public RootView getRoot() {
        int i = stateIndex + 119;
        stateSeed = i % 128;
        RootView root;
        if (i % 2 == 0) {
            root = this.rootView;
        } else {
            root = this.rootView;
            int length = ((Object[]) null).length;
        }
        int i2 = stateIndex + 15;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return root;
    }

    public static PasswordFormBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        int i = stateSeed + 5;
        stateIndex = i % 128;
        int i2 = i % 2;
        // attachToRoot is false here so the parent only supplies layout parameters; the optional
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(Resources2.Layout.strForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so a missing child throws with the root already added
        // to the parent.
        PasswordFormBinding binding = bind(root);
        int i3 = stateSeed + 39;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    /**
     * Lookup order is idImage, idButton, idField, idHint, idIcon, idMessage; every step runs only
     * when the one before found its view.
     */
    public static PasswordFormBinding bind(View rootView) {
        PasswordFormBinding binding;
        // id is reassigned before each lookup, so after a failure it still holds the ID that was
        // not found.
        int id = Resources2.Id.idImage;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = Resources2.Id.idButton;
            Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = Resources2.Id.idField;
                InputField passwordField = (InputField) ViewBindings.findChildViewById(rootView, id);
                if (passwordField != null) {
                    int i = stateIndex + 65;
                    stateSeed = i % 128;
                    InputField confirmField;
                    if (i % 2 != 0) {
                        id = Resources2.Id.idHint;
                        confirmField = (InputField) ViewBindings.findChildViewById(rootView, id);
                        int i2 = 19 / 0;
                    } else {
                        id = Resources2.Id.idHint;
                        confirmField = (InputField) ViewBindings.findChildViewById(rootView, id);
                    }
                    if (confirmField != null) {
                        int i3 = stateSeed + 51;
                        stateIndex = i3 % 128;
                        int i4 = i3 % 2;
                        id = Resources2.Id.idIcon;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = Resources2.Id.idMessage;
                            TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (helperText != null) {
                                // Needs rootView to be a RootView, or the cast throws
                                // ClassCastException.
                                binding = new PasswordFormBinding((RootView) rootView, titleText, submitButton, passwordField, confirmField, iconImage, helperText);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // For example, with the title, button and password field present but idHint absent, id
        // remains Resources2.Id.idHint and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
