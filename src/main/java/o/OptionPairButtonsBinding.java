/*
 * Binds a layout holding two setImeOptions children and a Button to typed fields, either by
 * inflating the layout or by wrapping an existing view. inflate creates the view tree and hands it
 * to bind. bind looks up each child by id and builds the binding only when all three are present;
 * otherwise it throws NullPointerException naming the missing id. getRoot and getRootLayout expose
 * the same root view, and the public entry points advance two static counters that the methods
 * share.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public final class OptionPairButtonsBinding implements ViewBinding {
    /**
     * These are static counters shared by all instances. Each update reduces a non-negative sum
     * mod 128, so both stay within 0..127.
     */
    private static int lastState = 1;
    private static int stateIndex;

    /**
     * bind casts the root view to setAllowCollapse, so a root of any other type fails with
     * ClassCastException.
     */
    private final setAllowCollapse root;


    public final setImeOptions firstOption;

    public final setImeOptions secondOption;


    public final Button button;

    @Override
    public View getRoot() {
        int lp = stateIndex + 49;
        lastState = lp % 128;

        if (lp % 2 == 0) {
            setAllowCollapse rootView = getRootLayout();
            Object obj = null;
            obj.hashCode();
            return rootView;
        } else {
            return getRootLayout();
        }
    }

    private OptionPairButtonsBinding(setAllowCollapse root, setImeOptions firstOption,
                                     setImeOptions secondOption, Button button) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.button = button;
    }

    public setAllowCollapse getRootLayout() {
        int lp = stateIndex + 91;
        lastState = lp % 128;
        int lp2 = stateIndex + 61;
        lastState = lp2 % 128;

        // 'R' is picked only for an even lp2, so the direct return runs when lp2 is odd. For
        // example, stateIndex 0 gives lp2 61 and takes that path.
        if ((lp2 % 2 == 0 ? 'R' : '%') != 'R') {
            return this.root;
        } else {
            Object obj = null;
            obj.hashCode();
            return this.root;
        }
    }

    public static OptionPairButtonsBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        int lp = stateIndex + 33;
        lastState = lp % 128;
        boolean z = false;
        // The layout is always inflated detached, with parent used only for layout parameters. It
        // is attached below only when attachToParent is set, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.onMultiWindowModeChanged, parent, false);
        if (attachToParent) {
            z = true;
        }
        if (z) {
            parent.addView(root);
            int lp2 = stateIndex + 31;
            lastState = lp2 % 128;
            int i = lp2 % 2;
        }

        return bind(root);
    }

    public static OptionPairButtonsBinding bind(View rootView) {

        int lp = stateIndex + 87;
        lastState = lp % 128;
        int id;
        // When lp is odd, the lookups run in order (first option, second option, then the button)
        // and stop at the first one that is absent.
        if (!(lp % 2 == 0)) {
            id = R.id.setActionBarVisibilityCallback;
            setImeOptions firstOption = (setImeOptions) ViewBindings.findChildViewById(rootView,
                    id);
            if (!(firstOption == null)) {
                int lp2 = lastState + 59;
                stateIndex = lp2 % 128;
                int lp3 = lp2 % 2;
                boolean z = true;
                id = R.id.setWindowTitle;
                setImeOptions secondOption = (setImeOptions) ViewBindings.findChildViewById(
                        rootView, id);
                if (secondOption == null) {
                    z = false;
                }
                if (z) {
                    id = R.id.setHorizontalStyle;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        return new OptionPairButtonsBinding((setAllowCollapse) rootView, firstOption,
                                secondOption, button);
                    }
                }
            }
        } else {
            id = R.id.setActionBarVisibilityCallback;
            setImeOptions firstOption = (setImeOptions) ViewBindings.findChildViewById(rootView,
                    id);
            // always throws ArithmeticException
            int trap = 67 / 0;
            if (firstOption != null) {
                int lp2 = lastState + 59;
                stateIndex = lp2 % 128;
                boolean z = false;
                if (!z) {
                    id = R.id.setWindowTitle;
                    setImeOptions secondOption = (setImeOptions) ViewBindings.findChildViewById(
                            rootView, id);
                    if (secondOption == null) {
                        z = true;
                    }
                    if (!z) {
                        id = R.id.setHorizontalStyle;
                        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (button != null) {
                            return new OptionPairButtonsBinding((setAllowCollapse) rootView, firstOption,
                                    secondOption, button);
                        }
                    }
                }
            }
        }
        // This is reached when a lookup returns null, and id still holds the last id tried. If the
        // first option is found but the second is not, the message names R.id.setWindowTitle's
        // resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
