/*
 * Binds the child views of one fixed layout to typed final fields. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that view's resource name. Only when every child is found does it
 * build an instance, using the passed view itself as the ConstraintLayout root. getRoot fulfils
 * ViewBinding, and getRootView returns the same root. Each method also advances two static
 * counters modulo 128, and because their values carry over between calls and instances, the branch
 * a step takes depends on what ran before.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Inside this class the simple name ViewBindings means the class itself, so the androidx helper
 * with the same name has to be called by its fully qualified name.
 */
public final class ViewBindings implements ViewBinding {
    // Rolling counters; their parity picks between the paired branches below.
    private static int flowCounter = 1;
    /**
     * Written by every method shown here and read by later counter steps. Each update is a
     * non-negative sum taken modulo 128, so it stays in 0..127.
     */
    private static int flowIndex;
    /**
     * The view that bind received. getRoot returns it, and getRootView returns it through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field holds the child found under the matching id in ResourceIds.ids. None is
     * null, because bind never builds an instance while any child is missing.
     */
    public final TextView textView;
    public final Button button;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final Button button10;
    public final ImageButton imageButton;
    /**
     * Kept as a plain View, since bind stores this lookup without a cast.
     */
    public final View view;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final TextView textView2;
    public final TableLayout tableLayout;
    public final EditText editText;

    public View getRootView() {
        // Starting from flowCounter = 1, i is 62, which is even, so the second branch runs. The
        // flowIndex written here is overwritten at once by getRoot.
        int i = flowCounter + 61;
        flowIndex = i % 128;
        ConstraintLayout root;
        if (i % 2 != 0) {
            root = getRoot();
            // Always throws ArithmeticException on this branch.
            int trap = 31 / 0;
        } else {
            root = getRoot();
        }
        return root;
    }

    /**
     * Private, so bind is the only way to create an instance. The constructor stores every
     * reference as given and does no checks of its own.
     */
    private ViewBindings(ConstraintLayout rootView, TextView textView, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, ImageButton imageButton, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2, TableLayout tableLayout, EditText editText) {
        this.rootView = rootView;
        this.textView = textView;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.imageButton = imageButton;
        this.view = view;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView2 = textView2;
        this.tableLayout = tableLayout;
        this.editText = editText;
    }

    /**
     * Meets ViewBinding's getRoot contract with the narrower return type ConstraintLayout, which
     * Java allows as a covariant return. Trace from flowCounter = 1: flowIndex becomes (1 + 85) %
     * 128 = 86, then flowCounter becomes (86 + 5) % 128 = 91.
     */
    public ConstraintLayout getRoot() {
        int i = flowCounter + 85;
        flowIndex = i % 128;
        ConstraintLayout root = this.rootView;
        int i2 = flowIndex + 5;
        flowCounter = i2 % 128;
        return root;
    }

    /**
     * The caller must pass a view whose subtree contains every required child and which is itself
     * a ConstraintLayout. A layout that breaks either rule causes an exception instead of a return
     * value.
     */
    public static ViewBindings bind(View view) {
        // id is set before each lookup, so when a lookup fails it still holds the id of the
        // missing view for the error message. If textView is missing, control goes straight to the
        // throw with textView's id.
        int id = ResourceIds.ids.textView;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // A break from any depth jumps past this block to the throw, and so does dropping out of a
        // nested if whose lookup returned null. The only normal exit is the return at the
        // innermost level.
        missingView: {
            if (textView != null) {
                // Both branches that follow look up the same button id. The parity of i only
                // decides which of them runs.
                int i = flowCounter + 7;
                flowIndex = i % 128;
                Button button;
                if (i % 2 == 0) {
                    id = ResourceIds.ids.button;
                    button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (button == null) {
                        break missingView;
                    }
                } else {
                    id = ResourceIds.ids.button;
                    button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    // Always throws ArithmeticException on this branch.
                    int trap = 74 / 0;
                    if (button == null) {
                        break missingView;
                    }
                }
                // From here on, each lookup runs only after the one before it has succeeded, so
                // the order below is the order in which a missing view is reported.
                id = ResourceIds.ids.button2;
                Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = ResourceIds.ids.button3;
                    Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (button3 != null) {
                        id = ResourceIds.ids.button4;
                        Button button4 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (button4 != null) {
                            id = ResourceIds.ids.button5;
                            Button button5 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (button5 != null) {
                                id = ResourceIds.ids.button6;
                                Button button6 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (button6 != null) {
                                    id = ResourceIds.ids.button7;
                                    Button button7 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (button7 != null) {
                                        id = ResourceIds.ids.button8;
                                        Button button8 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (button8 != null) {
                                            id = ResourceIds.ids.button9;
                                            Button button9 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (button9 != null) {
                                                // This update decides no branch at this point, but
                                                // it changes flowCounter, which feeds the parity
                                                // checks at the imageView4 and editText steps
                                                // further down.
                                                int i1 = flowIndex + 113;
                                                flowCounter = i1 % 128;
                                                id = ResourceIds.ids.button10;
                                                Button button10 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (button10 != null) {
                                                    id = ResourceIds.ids.imageButton;
                                                    ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (imageButton != null) {
                                                        int i3 = flowCounter + 35;
                                                        flowIndex = i3 % 128;
                                                        id = ResourceIds.ids.view;
                                                        // Named childView so it does not hide the method's
                                                        // view parameter, which is needed afterwards as the
                                                        // root and for the resource lookup.
                                                        View childView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (childView != null) {
                                                            id = ResourceIds.ids.imageView;
                                                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (imageView != null) {
                                                                // For example, with flowIndex = 86, i5 is 95. It is
                                                                // odd, so the second branch looks up imageView2, and
                                                                // flowCounter becomes 95.
                                                                int i5 = flowIndex + 9;
                                                                flowCounter = i5 % 128;
                                                                ImageView imageView2;
                                                                if (i5 % 2 == 0) {
                                                                    id = ResourceIds.ids.imageView2;
                                                                    imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    // Always throws NullPointerException on this branch.
                                                                    int trap = ((Object[]) null).length;
                                                                    if (imageView2 == null) {
                                                                        break missingView;
                                                                    }
                                                                } else {
                                                                    id = ResourceIds.ids.imageView2;
                                                                    imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (imageView2 == null) {
                                                                        break missingView;
                                                                    }
                                                                }
                                                                // This step reads flowIndex, while the next one
                                                                // reads flowCounter. The two counters alternate, so
                                                                // each branch choice depends on the steps before it.
                                                                int i8 = flowIndex + 69;
                                                                flowCounter = i8 % 128;
                                                                ImageView imageView3;
                                                                if (i8 % 2 == 0) {
                                                                    id = ResourceIds.ids.imageView3;
                                                                    imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    // Always throws ArithmeticException on this branch.
                                                                    int trap = 60 / 0;
                                                                    if (imageView3 == null) {
                                                                        break missingView;
                                                                    }
                                                                } else {
                                                                    id = ResourceIds.ids.imageView3;
                                                                    imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (imageView3 == null) {
                                                                        break missingView;
                                                                    }
                                                                }
                                                                int i9 = flowCounter + 21;
                                                                flowIndex = i9 % 128;
                                                                ImageView imageView4;
                                                                if (i9 % 2 != 0) {
                                                                    id = ResourceIds.ids.imageView4;
                                                                    imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    // Always throws NullPointerException on this branch.
                                                                    int trap = ((Object[]) null).length;
                                                                    if (imageView4 == null) {
                                                                        break missingView;
                                                                    }
                                                                } else {
                                                                    id = ResourceIds.ids.imageView4;
                                                                    imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (imageView4 == null) {
                                                                        break missingView;
                                                                    }
                                                                }
                                                                // textView2 and tableLayout are looked up without a
                                                                // counter step, using the same check-and-nest
                                                                // pattern as the buttons.
                                                                id = ResourceIds.ids.textView2;
                                                                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = ResourceIds.ids.tableLayout;
                                                                    TableLayout tableLayout = (TableLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (tableLayout != null) {
                                                                        // The parity of i10 picks the branch for editText.
                                                                        // Both branches use the same id, so a missing
                                                                        // editText reports the same name either way.
                                                                        int i10 = flowCounter + 45;
                                                                        flowIndex = i10 % 128;
                                                                        EditText editText;
                                                                        if (i10 % 2 == 0) {
                                                                            id = ResourceIds.ids.editText;
                                                                            editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (editText == null) {
                                                                                break missingView;
                                                                            }
                                                                        } else {
                                                                            id = ResourceIds.ids.editText;
                                                                            editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            // Always throws NullPointerException on this branch.
                                                                            int trap = ((Object[]) null).length;
                                                                            if (editText == null) {
                                                                                break missingView;
                                                                            }
                                                                        }
                                                                        // The passed-in view itself becomes the root. If it
                                                                        // is not a ConstraintLayout, this throws
                                                                        // ClassCastException, and only after all the
                                                                        // children have been found.
                                                                        return new ViewBindings((ConstraintLayout) view, textView, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, imageButton, childView, imageView, imageView2, imageView3, imageView4, textView2, tableLayout, editText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName returns the full "package:type/entry" name for id, which is
        // the id of the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
