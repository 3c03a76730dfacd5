/*
 * Holds typed references to the children of the button_bar layout so callers can reach each one
 * without repeated lookups. inflate builds the layout from the inflater, adds it to the parent
 * when asked, and passes the view to bind. bind looks up each required child by resource ID in a
 * fixed order and builds the binding only when every one is found; the first missing child ends
 * the chain with a NullPointerException naming that ID's resource name. The two static counters
 * are shared by all instances and calls. The accessors and static methods rewrite them with
 * modulo-128 arithmetic, and their parity chooses branches in getBindingRoot and bind.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import app.ActionView;

public final class ButtonBarBinding implements ViewBinding {
    // rolling counters updated on every call; their parity picks the code path
    private static int counter = 1;
    /**
     * Partner of counter; it is always assigned from counter plus a constant, taken mod 128, so it
     * stays within 0..127.
     */
    private static int toggleState;
    /**
     * Root of the bound layout, which bind obtains by casting the view it was given to
     * ContainerLayout.
     */
    private final ContainerLayout root;
    public final Button firstButton;
    public final ActionView options;
    public final ActionView deleteButton;
    public final ImageView image;
    public final Button secondaryButton;
    public final ContainerLayout container;
    public final Button thirdButton;
    public final ContainerLayout subContainer;
    public final Button extraButton;

    /**
     * Returns the same root as getRoot on either branch; only the counter arithmetic before it
     * differs.
     */
    public View getBindingRoot() {
        ContainerLayout root;
        counter = (toggleState + 115) % 128;
        // Example: toggleState 0 makes counter 115, which is odd, so the else branch runs;
        // toggleState 1 makes it 116, which is even.
        if (counter % 2 == 0) {
            root = getRoot();
            // throws ArithmeticException on this path
            int quotient = 63 / 0;
        } else {
            root = getRoot();
        }
        return root;
    }

    /**
     * Private, so instances come only from bind, which passes views it has already checked against
     * null.
     */
    private ButtonBarBinding(ContainerLayout rootView, Button firstButton, ActionView options, ActionView deleteButton, ImageView image, Button secondaryButton, ContainerLayout container, Button thirdButton, ContainerLayout subContainer, Button extraButton) {
        this.root = rootView;
        this.firstButton = firstButton;
        this.options = options;
        this.deleteButton = deleteButton;
        this.image = image;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.thirdButton = thirdButton;
        this.subContainer = subContainer;
        this.extraButton = extraButton;
    }

    public ContainerLayout getRoot() {
        // Both counters are updated around the field read, but the returned layout does not depend
        // on them. Example: counter 1 gives toggleState 56, then counter becomes (56 + 123) % 128
        // = 51.
        toggleState = (counter + 55) % 128;
        ContainerLayout layout = this.root;
        counter = (toggleState + 123) % 128;
        return layout;
    }

    /**
     * Inflates with attachToRoot false so bind works on a detached view; viewgroup may be null
     * unless flag is true, because it is then used to add the view.
     */
    public static ButtonBarBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag) {
        toggleState = (counter + 55) % 128;
        View view = layoutinflater.inflate(R.layout.button_bar, viewgroup, false);
        // flag true yields 55, which differs from 28, so this condition holds exactly when flag is
        // true.
        if ((flag ? 55 : 28) != 28) {
            toggleState = (counter + 33) % 128;
            viewgroup.addView(view);
        }
        // bind either returns a complete binding or throws, so no partially bound object leaves
        // this method.
        ButtonBarBinding buttonbarbinding = bind(view);
        toggleState = (counter + 91) % 128;
        return buttonbarbinding;
    }

    /**
     * Each lookup is nested inside the previous null check, and n always holds the ID of the most
     * recent lookup. When a check fails, control drops to the message code below, which names
     * exactly the child that was missing.
     */
    public static ButtonBarBinding bind(View view) {
        int n;
        n = R.id.first_button;
        Button firstButton = (Button) ViewBindings.findChildViewById(view, n);
        if ((firstButton != null)) {
            n = R.id.options;
            ActionView options = (ActionView) (ViewBindings.findChildViewById
                    (view, n));
            if ((options != null)) {
                n = R.id.delete_button;
                ActionView deleteButton = (ActionView) (ViewBindings.findChildViewById
                        (view, n));
                if ((deleteButton != null)) {
                    // The new toggleState's parity picks the image_icon branch. Example: counter
                    // 51 gives (51 + 117) % 128 = 40, which is even, so the else branch runs.
                    toggleState = (counter + 117) % 128;
                    ImageView imageView;
                    if (toggleState % 2 != 0) {
                        n = R.id.image_icon;
                        imageView = (ImageView) ViewBindings.findChildViewById(view, n);
                        // throws ArithmeticException on this path
                        int quotient = 15 / 0;
                    } else {
                        n = R.id.image_icon;
                        imageView = (ImageView) ViewBindings.findChildViewById(view,
                                n);
                    }
                    if ((imageView != null)) {
                        n = R.id.second_button;
                        Button button = (Button) ViewBindings.findChildViewById(view,
                                n);
                        if ((button != null)) {
                            // Same parity test for the container lookup. Example: counter 51 gives
                            // (51 + 61) % 128 = 112, which is even, so the else branch runs.
                            toggleState = (counter + 61) % 128;
                            ContainerLayout container;
                            if (toggleState % 2 != 0) {
                                n = R.id.container;
                                container = (ContainerLayout) ViewBindings.findChildViewById(view, n);
                                // throws NullPointerException on this path
                                Object empty = null;
                                int length = ((Object[]) empty).length;
                            } else {
                                n = R.id.container;
                                container = (ContainerLayout) ViewBindings.findChildViewById
                                        (view, n);
                            }
                            if ((container != null)) {
                                n = R.id.third_button;
                                Button button2 = (Button) ViewBindings.findChildViewById(view,
                                        n);
                                if ((button2 != null)) {
                                    n = R.id.sub_container;
                                    ContainerLayout subContainer = (ContainerLayout) ViewBindings.findChildViewById(view, n);
                                    if (!(subContainer == null)) {
                                        n = R.id.extra_button;
                                        Button button3 = (Button) ViewBindings.findChildViewById(view,
                                                n);
                                        if ((button3 != null)) {
                                            // The cast requires the given view itself to be a
                                            // ContainerLayout; any other root type raises
                                            // ClassCastException here.
                                            ButtonBarBinding buttonbarbinding = new ButtonBarBinding((ContainerLayout) view,
                                                    firstButton, options, deleteButton, imageView, button, container,
                                                    button2, subContainer, button3);
                                            return buttonbarbinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the ID stored in n into
        // a readable name for the message.
        String s = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
